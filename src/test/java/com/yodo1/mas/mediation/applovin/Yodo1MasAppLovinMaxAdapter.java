package com.yodo1.mas.mediation.applovin;

/**
 * A test's adapter for the "APPLOVIN" mediation name, noting calls as the network one does.
 */
public class Yodo1MasAppLovinMaxAdapter extends Yodo1MasAppLovinAdapter {
}
