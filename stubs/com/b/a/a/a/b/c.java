/* Stand-in for the image loader's MD5 file-name generator: universal-image-loader's. */
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
