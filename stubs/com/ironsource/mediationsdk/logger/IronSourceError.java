// Stand-in for IronSource's IronSourceError: an error with no detail.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
