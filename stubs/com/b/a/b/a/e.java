/* Stand-in for the image loader's scale types: named as universal-image-loader's ImageScaleType. */
package com.b.a.b.a;

public enum e {
    EXACTLY_STRETCHED
}
