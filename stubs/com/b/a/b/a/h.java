/* Stand-in for the image loader's queue orders: named as universal-image-loader's QueueProcessingType. */
package com.b.a.b.a;

public enum h {
    LIFO
}
