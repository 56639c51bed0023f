// Stand-in for the Audience Network SDK, which is not rebuilt here: a load error.
package com.facebook.ads;

public class AdError {
}
