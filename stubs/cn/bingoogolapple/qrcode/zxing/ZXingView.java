// Stand-in for BGA QRCode's ZXingView (cn.bingoogolapple.qrcode.zxing, not served by any registry
// here): the layout's scanner view; all its behaviour is QRCodeView's (no camera, see there).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
