// Stand-in for SuperNova-Emoji's EmojiconEditText (hani.momanii.supernova_emoji_library, not served
// by any registry here): an EditText; emoji are plain Unicode text, which Android draws itself.
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
