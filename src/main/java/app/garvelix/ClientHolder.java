package app.garvelix;

import app.ui.CompositionLocalDefaults;

import ca.LazyValue;

public abstract class ClientHolder {
    /**
     * ResponseFetcher takes its HttpClient from dnsResolver, not from httpClient.
     */
    public static final LazyValue httpClient = ta.Lazies.lazy(new CompositionLocalDefaults(19));
    public static final LazyValue dnsResolver = ta.Lazies.lazy(new CompositionLocalDefaults(20));
}
