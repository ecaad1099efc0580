/*
 * Builds one colour swatch for each COLORS entry and a font list from the asset folder; each
 * updates the preview EditText and the chosen values held in fields. Done copies the text, colour
 * and font path into FilterType's static fields before finishing, and the editor reads them when
 * it gets RESULT_OK.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.IOException;
import java.util.Arrays;

import calmelor.adapter.FilterType;
import calmelor.adapter.TitleListAdapter;

/**
 * Text tool: the text, its colour and its font from assets fonts/. Done hands them to the editor
 * through FilterType with RESULT_OK; back leaves the result at RESULT_CANCELED.
 */
public class GeoCamEditTextActivity extends Activity {

    /**
     * The swatches follow this array's order, so the third swatch, index 2, is red.
     */
    static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.BLUE};

    EditText editText;
    ListView fontList;
    String[] fonts;
    int textColor = Color.WHITE;
    String fontPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geocamactivity_edit_text);
        editText = (EditText) findViewById(R.id.edittext);
        fontList = (ListView) findViewById(R.id.fontlist);
        editText.setTextColor(textColor);

        LinearLayout colors = (LinearLayout) findViewById(R.id.colors);
        for (int color : COLORS) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            // Each lambda captures its own loop value, so a tap sets that swatch's colour.
            swatch.setOnClickListener(v -> {
                textColor = color;
                editText.setTextColor(color);
            });
            // Width 0 with weight 1 gives every swatch an equal share of the row.
            colors.addView(swatch, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        try {
            fonts = getAssets().list("fonts");
            // At least one file must be in fonts/. The first one is the stored font until a row is
            // tapped, though the preview keeps its default typeface until then.
            fontPath = "fonts/" + fonts[0];
            fontList.setAdapter(new TitleListAdapter(this, Arrays.asList(fonts)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        fontList.setOnItemClickListener((parent, view, position, id) -> {
            fontPath = "fonts/" + fonts[position];
            editText.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
        });

        findViewById(R.id.btndone).setOnClickListener(v -> {
            FilterType.text = editText.getText().toString();
            FilterType.textColor = textColor;
            FilterType.fontPath = fontPath;
            setResult(RESULT_OK);
            finish();
        });
    }
}
