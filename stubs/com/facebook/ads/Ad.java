// Stand-in for Audience Network's ad type (an ad service).
package com.facebook.ads;

public interface Ad {
}
