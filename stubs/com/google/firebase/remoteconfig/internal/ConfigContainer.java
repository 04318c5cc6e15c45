/* Stand-in for Firebase Remote Config's ConfigContainer. */
package com.google.firebase.remoteconfig.internal;

import java.util.Date;
import java.util.Map;

public class ConfigContainer {

    /** The values by key. */
    public final Map<String, String> configs;
    /** When they were fetched. */
    public final Date fetchTime;

    public ConfigContainer(Map<String, String> values, Date fetchTime) {
        this.configs = values;
        this.fetchTime = fetchTime;
    }
}
