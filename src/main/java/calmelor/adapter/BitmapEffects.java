package calmelor.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 
 * 이미지 처리를 담당하는 BitmapEffects 메소드 모음.
 *
 */
public class BitmapEffects{
	/**
	 * 입력된 비트맵의 콘트라스트를 조절하는 기능.<br> 입력된 양만큼 낮게 (-) 조절가능<br>입력된 양만큼 높게(+) 조절가능<br>
	 * 콘트라스트 조절시 이미지의 사이즈는 변하지 않는다.<br>
	 * @param bmp  콘트라스트가 조절될 이미지
	 * @param value 콘트라스트 조정값 , 0이면 변화없음(100퍼센트)
	 * @return 콘트라스트 조절된 처리된 이미지
	 */
	public  Bitmap adjustContrast(Bitmap bmp, double value)
	{
		int width = bmp.getWidth();
		int height = bmp.getHeight();
		Bitmap result = Bitmap.createBitmap(width, height, bmp.getConfig());

		// The factor is squared, so value 0 gives 1.0 (no change), 50 gives 2.25, and -100 gives
		// 0, which turns every channel into 127.
		double contrast = Math.pow((100 + value) / 100, 2);
		for(int i = 0; i < width; i++) {
			for(int j = 0; j < height; j++) {
				int c = bmp.getPixel(i, j);
				int al = Color.alpha(c);
				// Each channel is centred on 0.5, scaled, then shifted back. For example, red 200
				// at factor 2.25 becomes about 290, so it is clamped to 255.
				int R = (int)((((((double)Color.red(c)/ 255.0) - 0.5) * contrast) + 0.5)*255.0);
				if(R < 0) { R = 0; }
				else if(R > 255) { R = 255; }
				int G = (int)((((((double)Color.green(c)/ 255.0) - 0.5) * contrast) + 0.5)*255.0);
				if(G < 0) { G = 0; }
				else if(G > 255) { G = 255; }
				int B = (int)((((((double)Color.blue(c)/ 255.0) - 0.5) * contrast) + 0.5)*255.0);
				if(B < 0) { B = 0; }
				else if(B > 255) { B = 255; }
				// The source alpha is carried over unchanged. Only the colour channels are
				// stretched.
				result.setPixel(i, j, Color.argb(al, R, G, B));
			}
		}
		return result;
	}
	
	/**
	 * 입력한 비트맵의 색상(Hue)을 회전시키는 메소드
	 * @param bitmap 입력된 비트맵
	 * @param degree 회전 각도
	 * @return 변경된 이미지
	 */
	public Bitmap adjustHue(Bitmap bitmap, int degree) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pix = new int[w * h];
		bitmap.getPixels(pix, 0, w, 0, 0, w, h);

		// Pi is approximated here. At degree 0, sinA is 0 and cosA is 256, so the colour
		// differences pass through unrotated.
		double radian = 3.14159 * degree / 180.0;
		// sin/cos in fixed point, scaled by 256
		int sinA = (int) (256.0 * Math.sin(radian));
		int cosA = (int) (Math.cos(radian) * 256.0);
		// Adjust RGB values by rotating the color difference components around the luma
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int index = y * w + x;

				int R = (pix[index] >> 16) & 0xff;
				int G = (pix[index] >> 8) & 0xff;
				int B = pix[index] & 0xff;

				// These are the colour differences from luma, using 30/59/11 percent weights. Y
				// keeps the brightness fixed while the hue turns.
				int RY = (R * 70 - G * 59 - B * 11) / 100;
				int GY = (R * -30 + G * 41 - B * 11) / 100;
				int BY = (R * -30 - G * 59 + B * 89) / 100;
				int Y = (R * 30 + G * 59 + B * 11) / 100;

				int RYY = (sinA * BY + cosA * RY) / 256;
				int BYY = (cosA * BY - sinA * RY) / 256;
				// G-Y is rebuilt from the rotated R-Y and B-Y, so it is not rotated on its own.
				int GYY = (RYY * -51 - BYY * 19) / 100;

				int newR = Y + RYY;
				newR = newR < 0 ? 0 : (newR > 255 ? 255 : newR);
				int newG = Y + GYY;
				newG = newG < 0 ? 0 : (newG > 255 ? 255 : newG);
				int newB = Y + BYY;
				if (newB < 0) {
					newB = 0;
				} else if (newB > 255) {
					newB = 255;
				}
				// Alpha is forced to 0xff, so the output is always fully opaque whatever the
				// source alpha was.
				pix[index] = newB | (newG << 8 | (newR << 16 | 0xff000000));
			}
		}

		Bitmap result = Bitmap.createBitmap(w, h, bitmap.getConfig());
		result.setPixels(pix, 0, w, 0, 0, w, h);
		return result;
	}
	
	
	/**
	 * 입력된 비트맵의 각 픽셀에 ARGB 비트마스크를 AND 연산으로 입히는 메소드입니다.  
	 * @param bitmap 필터를 적용시킬 비트맵
	 * @param mask 마스킹에사용될 ARGB 비트마스크
	 * @return 마스킹 처리된 이미지
	 */
	public Bitmap applyMask(Bitmap bitmap, int mask) {

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pix = new int[width * height];
		bitmap.getPixels(pix, 0, width, 0, 0, width, height);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int index = y * width + x;
				// Mask bits that are zero clear those bits. A mask with no alpha bits makes every
				// pixel transparent.
				pix[index] &= mask;
			}

		}
		// The result is always ARGB_8888, whatever the input config is.
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		result.setPixels(pix, 0, width, 0, 0, width, height);
		return result;

	}
	
	

}
