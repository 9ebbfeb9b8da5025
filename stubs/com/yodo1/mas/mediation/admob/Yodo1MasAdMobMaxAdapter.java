/*
 * Stand-in for the adapter of the "ADMOB" mediation, whose SDK can't be had here: it behaves as
 * the stand-in of the "admob" network adapter.
 */
package com.yodo1.mas.mediation.admob;

public class Yodo1MasAdMobMaxAdapter extends Yodo1MasAdMobAdapter {
}
