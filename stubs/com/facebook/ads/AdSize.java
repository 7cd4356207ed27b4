/* Stand-in for the Audience Network SDK: only the members this app calls. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
