/*
 * Runs the photo editing screen on the shared image in FilterType.photoBitmap: the user picks a
 * mask frame from a grid, a preview from a filter strip, six slider adjustments, flips and text
 * stickers. onCreate finds the views, registers this activity as click listener, fills twenty
 * filter thumbnails, loads the mask frame list and sets default adjustment values. onClick
 * switches which panel is visible and captures layouts as bitmaps through their drawing caches. Ok
 * snapshots editableLayout into stickerViewFinal, and next copies finalLayout into
 * FilterType.finalBitmap before starting GeoCamSaveActivity. Each adjustment attaches its own
 * listener to a shared seek bar, and buildFilterChain folds all six values into one GPUImage
 * filter group.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.xiaopo.flying.sticker.StickerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.am;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

import calmelor.adapter.FilterController;
import calmelor.adapter.FilterType;
import calmelor.adapter.MaskGridAdapter;
import calmelor.adapter.MaskImageView;
import calmelor.adapter.ThumbnailLoader;

public class GeoCamPhotoEditActivity extends Activity implements View.OnClickListener {

    ImageView cancelButton, okButton;
    ImageView filterButton, adjustButton, maskButton, textButton, flipButton, nextButton, backButton, overlayImage;
    ImageView brightnessButton, contrastButton, warmthButton, saturationButton,
            blurButton, hueButton, minusButton, plusButton;

    LinearLayout filterLayout;
    ImageView thumbView;
    RelativeLayout filterPanel, adjustPanel, adjustSeekPanel;

    StickerView stickerView, stickerViewFinal;

    MaskImageView maskImageView;
    GridView maskGrid;

    FrameLayout maskGridFrame, maskViewFrame;
    RelativeLayout seekPanel, mainIconPanel, editableLayout, finalLayout;
    SeekBar seekBar, adjustSeekBar;

    GPUImage gpuImage;

    Bitmap frameBitmap, filteredBitmap, overlayBitmap, editedBitmap, placeholderBitmap;
    Bitmap adjustBitmap;

    ProgressDialog progressDialog;
    GPUImageFilter currentFilter;
    FilterController filterController;
    /**
     * adjustDirty and useAdjustSeek are set true in onCreate; useAdjustSeek picks which seek bar
     * applyContrast drives.
     */
    boolean adjustDirty, useAdjustSeek, isLocked = false, isInitial = true, hasEditedImage;
    /**
     * Subtracted before scaling in the brightness and contrast slider mapping; onCreate sets it to
     * 20, which must happen before any apply call.
     */
    private int seekBaseOffset;

    /**
     * Stored slider states read by buildFilterChain; onCreate starts brightness, contrast,
     * saturation and warmth at 50 and blur and hue at 0.
     */
    int brightnessValue, contrastValue, saturationValue, hueValue, warmthValue, blurValue;
    /**
     * Overwritten on every flipBitmap call with a second mirrored copy, separate from the bitmap
     * that is returned.
     */
    private static Bitmap flippedBitmap;
    com.google.android.gms.ads.j interstitialAd;

    public static Bitmap flipBitmap(Bitmap src) {
        // create new matrix for transformation
        Matrix matrix = new Matrix();
        // A horizontal scale of -1 mirrors left to right, and the bitmap size is unchanged.
        matrix.preScale(-1.0f, 1.0f);

        Bitmap b = Bitmap.createBitmap(src,
                0, 0, src.getWidth(), src.getHeight(),
                matrix, true);

        // Builds a second mirrored bitmap for the static field; the caller gets b, a different
        // object with the same pixels.
        flippedBitmap = Bitmap.createBitmap(src,
                0, 0, src.getWidth(), src.getHeight(),
                matrix, true);
        return b;
    }

    //contrast
    final void applyContrast() {
        // Maps the stored value back to slider progress, with integer division: contrastValue 50
        // and offset 20 gives (30 * 10) / 6 = 50, and 21 gives 10 / 6 = 1.
        int progress = (contrastValue - seekBaseOffset) * 10 / 6;
        // useAdjustSeek is only ever set true in this class, from onCreate onward, so this branch
        // drives adjustSeekBar.
        if (useAdjustSeek) {
            adjustSeekBar.setProgress(progress);
            // The progress is set before the new listener is attached, so this listener never
            // receives the programmatic change.
            adjustSeekBar
                    .setOnSeekBarChangeListener(new ContrastAdjustSeekListener(
                            this));
        } else {
            seekBar.setProgress(progress);
            seekBar.setOnSeekBarChangeListener(new ContrastSeekListener(
                    this));
        }
    }

    //brightness
    private void applyBrightness() {
        // Uses the same offset mapping as contrast, but always on adjustSeekBar: the default 50
        // shows as progress 50.
        int progress = (brightnessValue - seekBaseOffset) * 10 / 6;
        adjustSeekBar.setProgress(progress);
        adjustSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    }

    //blur
    private void applyBlur() {
        // Blur shows its raw value, so the default of 0 puts the slider at its start.
        int progress = blurValue;
        adjustSeekBar.setProgress(progress);
        adjustSeekBar
                .setOnSeekBarChangeListener(new BlurSeekListener(this));
    }

    //saturation
    private void applySaturation() {
        // Saturation, warmth and hue pass their stored values straight to the slider without the
        // offset mapping.
        int progress = (saturationValue);
        adjustSeekBar.setProgress(progress);
        adjustSeekBar
                .setOnSeekBarChangeListener(new SaturationSeekListener(this));
    }

    private void applyWarmth() {
        int progress = (warmthValue);
        adjustSeekBar.setProgress(progress);
        adjustSeekBar
                .setOnSeekBarChangeListener(new WarmthSeekListener(this));
    }

    private void applyHue() {
        int progress = (hueValue);
        adjustSeekBar.setProgress(progress);
        adjustSeekBar.setOnSeekBarChangeListener(new HueSeekListener(this));
    }
    /**
     * Builds six filters in a fixed order: brightness, contrast, saturation, warmth, blur, hue.
     * Each one is passed to a new FilterController with its matching value. The list is then
     * grouped and handed to gpuImage. Only the last controller, the hue one, stays in
     * filterController.
     */
    final void buildFilterChain() {
        List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();
        // The list order set here is the order in which the group applies the filters.
        currentFilter = new jp.co.cyberagent.android.gpuimage.f(1.5f);
        filterController = new FilterController(currentFilter);
        filterController.adjust(brightnessValue);
        filters.add(currentFilter);
        currentFilter = new jp.co.cyberagent.android.gpuimage.h(2.0f);
        filterController = new FilterController(currentFilter);
        filterController.adjust(contrastValue);
        filters.add(currentFilter);

        am saturationFilter = new am();

        saturationFilter.a(2.0f);

        currentFilter = saturationFilter;
        filterController = new FilterController(currentFilter);
        filterController.adjust(saturationValue);
        filters.add(currentFilter);

        currentFilter = new jp.co.cyberagent.android.gpuimage.ak(1.5f);
        filterController = new FilterController(currentFilter);
        filterController.adjust(warmthValue);
        filters.add(currentFilter);

        currentFilter = new jp.co.cyberagent.android.gpuimage.t();
        filterController = new FilterController(currentFilter);
        // The blur value is tripled before it reaches its controller, so slider value 10 is
        // applied as 30.
        filterController.adjust(blurValue * 3);
        filters.add(currentFilter);

        currentFilter = new jp.co.cyberagent.android.gpuimage.x();
        filterController = new FilterController(currentFilter);
        filterController.adjust(hueValue);
        filters.add(currentFilter);


        // Combining all six into one group means every render applies every adjustment, not only
        // the one being dragged.
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup(
                filters);
        gpuImage.setFilter(filterGroup);
        gpuImage.requestRender();
        // After this line currentFilter points at the whole group, not at the last single filter.
        currentFilter = filterGroup;
    }
    /**
     * Picks a square thumbnail edge in raw pixels: 130 at 320 dpi, 100 at 240 dpi, and 200 at
     * every other density, including higher ones.
     */
    private int getThumbSize() {
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        int pxSize = 200;
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_XHIGH:
                pxSize = 130;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                pxSize = 100;
                break;
        }
        return pxSize;
    }
    /**
     * The float operands make this a float division; value 50 with start 0 and stop 2 gives 1.0,
     * and values outside 0..100 extrapolate past the ends.
     */
    protected float interpolate(int value, float start, float stop) {
        // maps value in 0..100 linearly onto start..stop
        return (stop - start) * value / 100 + start;
    }

    /**
     * Draws multi-line text, centred line by line, onto a new ARGB_8888 bitmap sized to the widest
     * line plus margins; the font comes from the asset path given.
     */
    public Bitmap renderTextBitmap(Context gContext, String gText,
                                   int gTextColor, String fontPath) {
        final float scale = getResources().getDisplayMetrics().density;

        Paint textPaint = new Paint();
        // The text size is 26 dp, so at density 2.0 it is 52 px.
        final float textSize = 26 * scale;
        textPaint.setTextSize(textSize);
        textPaint.setColor(gTextColor);
        textPaint.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
        textPaint.setAntiAlias(true);
        Rect bounds = new Rect();
        // Measures the whole string at once, and that single height is used below as the height of
        // every line.
        textPaint.getTextBounds(gText, 0, gText.length(), bounds);

        // Splitting an empty string gives one empty line, so the bitmap is still at least one line
        // plus margins tall.
        String[] str = gText.split("\n");
        int linecount = str.length;
        float lineHeight = bounds.height();
        float textspacing = 0.2f * lineHeight;
        float textymargin = 10 * scale;

        // Three lines at lineHeight 40 and scale 2 give 3 * 40 + 2 * 8 + 2 * 20 = 176 px.
        int textHeight = (int) (linecount * lineHeight + (linecount - 1)
                * textspacing + 2 * textymargin);

        float temp_width = 0;
        int index = 0;
        // Picks the widest line as measured, taking the first one on ties.
        for (int i = 0; i < str.length - 1; i++) {
            if (textPaint.measureText(str[i + 1]) > textPaint.measureText(str[index]))
                index = i + 1;
        }

        temp_width = textPaint.measureText(str[index]);
        // Pads by 50 dp: density 2.0 pads by 100 px, 1.5 by 75 px.
        int textwidth = (int) (temp_width + 50 * scale);

        Bitmap resultBitmap = Bitmap.createBitmap(textwidth, textHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        for (int i = 0; i < str.length; i++) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();

            // top and bottom bound line i, each line offset by the top margin and i gaps of
            // textspacing.
            int top = (int) ((i * lineHeight) + textymargin + (i * textspacing));
            int bottom = (int) (((i + 1) * lineHeight) + textymargin + (i * textspacing));
            // Centres the font's top-to-bottom box inside the line box; metrics.top is negative,
            // so subtracting it moves the baseline down to where glyph tops meet the centred box.
            int centre_vertical = top + (bottom - top - metrics.bottom + metrics.top) / 2;
            int baseline = centre_vertical - metrics.top;

            // With CENTER alignment the x coordinate is the line's middle, so every line is
            // centred on the bitmap width.
            canvas.drawText(str[i], textwidth / 2, baseline, textPaint);
        }

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return resultBitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Request code 0 matches the startActivityForResult call made by the text button.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // The text, colour and font come from static FilterType fields rather than from
                // the result Intent, which is not read.
                Bitmap textBitmap = renderTextBitmap(getApplicationContext(),
                        FilterType.text,
                        FilterType.textColor,
                        FilterType.fontPath);

                BitmapDrawable d = new BitmapDrawable(getResources(), textBitmap);
                stickerViewFinal.a(d);

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the innermost open panel first, checked in this order; only when none of the four
        // is visible does the activity finish.
        if (filterLayout.getVisibility() == View.VISIBLE) {
            filterLayout.setVisibility(View.GONE);
            mainIconPanel.setVisibility(View.VISIBLE);
        } else if (adjustPanel.getVisibility() == View.VISIBLE) {
            adjustPanel.setVisibility(View.GONE);
            mainIconPanel.setVisibility(View.VISIBLE);
        } else if (adjustSeekPanel.getVisibility() == View.VISIBLE) {
            adjustSeekPanel.setVisibility(View.GONE);
            adjustPanel.setVisibility(View.VISIBLE);
        } else if (maskGridFrame.getVisibility() == View.VISIBLE) {
            maskGridFrame.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            // The ad calls sit inside a catch so that any exception, including from a null ad
            // object when setup failed, is ignored and finish still runs.
            try {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                }
            } catch (Exception e) {
            }
            GeoCamPhotoEditActivity.this.finish();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hides the next button and toggles the mask frame grid; back restores the next button
            // when it closes the grid.
            case R.id.imgmask:
                nextButton.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                mainIconPanel.setVisibility(View.VISIBLE);
                adjustPanel.setVisibility(View.GONE);
                if (maskGridFrame.getVisibility() == View.GONE) {
                    maskGridFrame.setVisibility(View.VISIBLE);
                } else {
                    maskGridFrame.setVisibility(View.GONE);
                }
                break;
            case R.id.imgfilter:
                maskGridFrame.setVisibility(View.GONE);
                filterPanel.setVisibility(View.VISIBLE);
                adjustPanel.setVisibility(View.GONE);
                mainIconPanel.setVisibility(View.GONE);
                if (filterLayout.getVisibility() == View.VISIBLE) {
                    filterLayout.setVisibility(View.GONE);
                } else {
                    filterLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.imgadjust:
                mainIconPanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                maskGridFrame.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.VISIBLE);
                finalLayout.setDrawingCacheEnabled(true);
                finalLayout.buildDrawingCache();
                // getDrawingCache returns the view's own cache bitmap, so adjustBitmap shares it
                // with finalLayout rather than holding a copy.
                adjustBitmap = finalLayout.getDrawingCache();
                adjustDirty = true;
                break;
            case R.id.imgcancel:
                seekPanel.setVisibility(View.GONE);
                mainIconPanel.setVisibility(View.VISIBLE);
                maskImageView.setVisibility(View.GONE);
                overlayImage.setVisibility(View.GONE);
                // Cancel discards the masked edit by putting the original photo back into
                // stickerView.
                stickerView.setImageBitmap(FilterType.photoBitmap);
                hasEditedImage = false;
                nextButton.setVisibility(View.VISIBLE);
                break;
            case R.id.imgok:
                seekPanel.setVisibility(View.GONE);
                mainIconPanel.setVisibility(View.VISIBLE);
                // Turns off transformation on the mask view before the snapshot is taken.
                maskImageView.setTransformation(false);
                editableLayout.setVisibility(View.GONE);
                finalLayout.setVisibility(View.VISIBLE);
                editableLayout.setDrawingCacheEnabled(true);
                editableLayout.buildDrawingCache();
                // The snapshot of editableLayout becomes the image in stickerViewFinal, so flip,
                // text and next all work on the masked result.
                editedBitmap = editableLayout.getDrawingCache();
                hasEditedImage = true;
                useAdjustSeek = true;
                stickerViewFinal.setImageBitmap(editedBitmap);
                nextButton.setVisibility(View.VISIBLE);
                break;
            // Each adjustment case swaps in its own minus and plus icons, opens the seek panel,
            // loads its stored value and listener onto the shared slider, then requests a render.
            case R.id.imgbrightness:
                minusButton.setImageResource(R.drawable.brightness_unpress1);
                plusButton.setImageResource(R.drawable.brightness_unpress2);
                adjustPanel.setVisibility(View.GONE);
                adjustSeekPanel.setVisibility(View.VISIBLE);
                applyBrightness();
                gpuImage.requestRender();
                break;
            case R.id.imgcontra:
                minusButton.setImageResource(R.drawable.contrast_unpress1);
                plusButton.setImageResource(R.drawable.contrast_unpress2);
                adjustPanel.setVisibility(View.GONE);
                adjustSeekPanel.setVisibility(View.VISIBLE);
                applyContrast();
                gpuImage.requestRender();
                break;
            case R.id.imgblur:
                minusButton.setImageResource(R.drawable.blur_unpress1);
                plusButton.setImageResource(R.drawable.blur_unpress2);
                adjustPanel.setVisibility(View.GONE);
                adjustSeekPanel.setVisibility(View.VISIBLE);
                applyBlur();
                gpuImage.requestRender();
                break;
            case R.id.imghue:
                minusButton.setImageResource(R.drawable.hue_unpress1);
                plusButton.setImageResource(R.drawable.hue_unpress2);
                adjustPanel.setVisibility(View.GONE);
                adjustSeekPanel.setVisibility(View.VISIBLE);
                applyHue();
                gpuImage.requestRender();
                break;
            case R.id.imgsaturation:
                minusButton.setImageResource(R.drawable.saturation_unpress1);
                plusButton.setImageResource(R.drawable.saturation_unpress2);
                adjustPanel.setVisibility(View.GONE);
                adjustSeekPanel.setVisibility(View.VISIBLE);
                applySaturation();
                gpuImage.requestRender();
                break;
            case R.id.imgtemp:
                minusButton.setImageResource(R.drawable.warmth_unpress1);
                plusButton.setImageResource(R.drawable.warmth_unpress2);
                adjustPanel.setVisibility(View.GONE);
                adjustSeekPanel.setVisibility(View.VISIBLE);
                applyWarmth();
                gpuImage.requestRender();
                break;
            case R.id.imgtext:
                Intent intent = new Intent(getApplicationContext(), GeoCamEditTextActivity.class);
                // Request code 0 routes the result to the text sticker branch of onActivityResult.
                startActivityForResult(intent, 0);
                break;
            case R.id.imgflip:
                // The cast requires stickerViewFinal to hold a BitmapDrawable; each tap mirrors
                // the current image, so two taps restore it.
                BitmapDrawable drawable = (BitmapDrawable) stickerViewFinal.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                Bitmap bmp = flipBitmap(bitmap);
                stickerViewFinal.setImageBitmap(bmp);
                break;
            case R.id.imgnext:
                stickerViewFinal.b();
                finalLayout.setDrawingCacheEnabled(true);
                // The cache is copied because disabling it on the next line destroys the cache
                // bitmap; GeoCamSaveActivity reads the result through this static field.
                FilterType.finalBitmap = Bitmap.createBitmap(finalLayout.getDrawingCache());
                finalLayout.setDrawingCacheEnabled(false);
                startActivity(new Intent(getApplicationContext(), GeoCamSaveActivity.class));
                try {
                    if (interstitialAd.a()) {
                        interstitialAd.b();
                    }
                } catch (Exception e) {
                }
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are set before setContentView so the screen opens full screen and stays on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.geocamactivity_photo_edit);
        // Ad setup failures are swallowed, which can leave interstitialAd null; every later use of
        // it is also wrapped in a catch.
        try {
            interstitialAd = new com.google.android.gms.ads.j(
                    GeoCamPhotoEditActivity.this);
            interstitialAd
                    .a(getString(R.string.full));
            d_2 adRq = new f_2().a();
            interstitialAd.a(adRq);
        } catch (Exception e) {
        }

        adjustDirty = useAdjustSeek = true;

        cancelButton = (ImageView) findViewById(R.id.imgcancel);
        okButton = (ImageView) findViewById(R.id.imgok);
        maskButton = (ImageView) findViewById(R.id.imgmask);
        filterButton = (ImageView) findViewById(R.id.imgfilter);
        overlayImage = (ImageView) findViewById(R.id.imgoverlay);
        adjustButton = (ImageView) findViewById(R.id.imgadjust);
        brightnessButton = (ImageView) findViewById(R.id.imgbrightness);
        contrastButton = (ImageView) findViewById(R.id.imgcontra);
        blurButton = (ImageView) findViewById(R.id.imgblur);
        warmthButton = (ImageView) findViewById(R.id.imgtemp);
        minusButton = (ImageView) findViewById(R.id.imgminus);
        plusButton = (ImageView) findViewById(R.id.imgplus);
        saturationButton = (ImageView) findViewById(R.id.imgsaturation);
        hueButton = (ImageView) findViewById(R.id.imghue);
        textButton = (ImageView) findViewById(R.id.imgtext);
        flipButton = (ImageView) findViewById(R.id.imgflip);
        nextButton = (ImageView) findViewById(R.id.imgnext);
        backButton = (ImageView) findViewById(R.id.imgback);
        maskGrid = (GridView) findViewById(R.id.gvmask);
        stickerView = (StickerView) findViewById(R.id.stickerview);
        stickerViewFinal = (StickerView) findViewById(R.id.stickerviewfinal);

        maskGridFrame = (FrameLayout) findViewById(R.id.flgvmask);
        maskViewFrame = (FrameLayout) findViewById(R.id.flmaskview);

        maskImageView = (MaskImageView) findViewById(R.id.maskView);

        seekPanel = (RelativeLayout) findViewById(R.id.rlseek);
        mainIconPanel = (RelativeLayout) findViewById(R.id.rlmainicon);
        editableLayout = (RelativeLayout) findViewById(R.id.rleditable);
        finalLayout = (RelativeLayout) findViewById(R.id.rlfinal);
        filterPanel = (RelativeLayout) findViewById(R.id.rlfilter);
        adjustPanel = (RelativeLayout) findViewById(R.id.rladj);
        adjustSeekPanel = (RelativeLayout) findViewById(R.id.rladjustseek);

        filterLayout = (LinearLayout) findViewById(R.id.filter_layout);

        seekBar = (SeekBar) findViewById(R.id.seekBar);

        adjustSeekBar = (SeekBar) findViewById(R.id.seekBarAdjust);

        maskButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        adjustButton.setOnClickListener(this);
        brightnessButton.setOnClickListener(this);
        contrastButton.setOnClickListener(this);
        blurButton.setOnClickListener(this);
        warmthButton.setOnClickListener(this);
        saturationButton.setOnClickListener(this);
        hueButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        flipButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        placeholderBitmap = FilterType.photoBitmap;
        // Builds twenty thumbnails, each tagged with its index 0 to 19, the same index used to
        // render its filter preview.
        for (int i = 0; i < 20; ++i) {
            thumbView = new ImageView(
                    getApplicationContext());
            thumbView.setOnClickListener(new FilterClickListener(this));
            // The icon is decoded and a new loader created on each of the twenty passes.
            Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.thumb_filter);
            int thumbSize = getThumbSize();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    thumbSize, thumbSize);
            // Margins are raw pixels, not dp, so the gap looks smaller on denser screens.
            params.setMargins(12, 0, 12, 0);
            thumbView.setTag(i);
            thumbView.setLayoutParams(params);
            thumbView.setScaleType(ImageView.ScaleType.FIT_XY);
            ThumbnailLoader loader = new ThumbnailLoader(
                    getApplicationContext(), iconBitmap);
            thumbView.setImageBitmap(loader.getFilteredBitmap(i));
            // The layout's own tag is overwritten on every pass and ends as 19.
            filterLayout.setTag(i);
            filterLayout.addView(thumbView);

        }
        gpuImage = new GPUImage(this);

        // With seekBaseOffset 20, the brightness and contrast defaults of 50 show as slider
        // progress 50.
        brightnessValue = 50;
        contrastValue = 50;
        saturationValue = 50;
        warmthValue = 50;
        blurValue = 0;
        hueValue = 0;
        seekBaseOffset = 20;
        stickerViewFinal.setImageBitmap(FilterType.photoBitmap);
        try {
            // Each file name under the mask/frame asset folder becomes one grid item; on
            // IOException the grid is left with no adapter.
            String[] files = getAssets().list("mask/frame");
            ArrayList<String> originalContents = new ArrayList<String>(Arrays.asList(files));
            maskGrid.setAdapter(new MaskGridAdapter(
                    getApplicationContext(), originalContents));
        } catch (IOException e) {
            e.printStackTrace();
        }

        maskGrid.setOnItemClickListener(new FrameSelectListener(this));

        backButton.setOnClickListener(new CloseClickListener(this));
    }

}
