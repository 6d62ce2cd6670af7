// Stand-in for IronSource's Placement: a placement with no detail.
package com.ironsource.mediationsdk.model;

public class Placement {
}
