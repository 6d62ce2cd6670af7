package com.mireno.logging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

	/** Reads all the bytes of the stream, then closes it. */
	public static byte[] readBytes(InputStream in) throws IOException {
		// Try-with-resources closes the caller's stream even when a read throws.
		try (InputStream input = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int count; (count = input.read(buffer)) != -1;)
				out.write(buffer, 0, count);
			return out.toByteArray();
		}
	}

}
