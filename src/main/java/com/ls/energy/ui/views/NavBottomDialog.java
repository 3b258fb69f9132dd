/*
 * Bottom-docked dialog that offers two ways to navigate to an end point: an in-app navigation
 * screen or an external map app. The constructor only stores the start, end, drive type and end
 * name. onCreate inflates the layout, routes clicks on three views to this listener and stretches
 * the window across the bottom of the screen. onClick then does one of four things: it starts
 * GPSNaviActivity with the stored points, opens the external app through a route URI, opens the
 * store page for that app when it is missing, or simply closes.
 */
package com.ls.energy.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.R;
import com.ls.energy.libs.gaode.nav.GPSNaviActivity;
import com.ls.energy.libs.utils.TransitionUtils;


public class NavBottomDialog extends Dialog implements View.OnClickListener {

    /**
     * The package that haveGaodeMap looks up and that the route intent targets.
     */
    private static final String GAODE_PACKAGE_NAME = "com.autonavi.minimap";
    private LatLng mStartPoint, mEndPoint;
    private String mDriveType;
    private String mEndName;

    public NavBottomDialog(@NonNull Context context, LatLng startPoint, LatLng endPoint, String driveType, String endName) {
        super(context, R.style.BaiduDialog);

        mStartPoint = startPoint;
        mEndPoint = endPoint;
        mDriveType = driveType;
        mEndName = endName;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_nav_bottom);
        TextView nav_app = findViewById(R.id.nav_app);
        TextView navGaode = findViewById(R.id.nav_gaode);
        ImageView close = findViewById(R.id.close);

        nav_app.setOnClickListener(this);
        navGaode.setOnClickListener(this);
        close.setOnClickListener(this);

        // getWindow can return null, so the bottom gravity and full width are applied only when a
        // window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.nav_app:
                Intent intent = new Intent(getContext(), GPSNaviActivity.class);

                // Start, end and drive type go to GPSNaviActivity under these three keys; mEndName
                // is not passed on this path.
                intent.putExtra("point_start", mStartPoint);
                intent.putExtra("point_end", mEndPoint);
                intent.putExtra("com.longshine.navi_type", mDriveType);

                getContext().startActivity(intent);
                // The transition is set after startActivity so that the new screen slides in from
                // the right.
                TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
                dismiss();
                break;
            case R.id.nav_gaode:
                if (haveGaodeMap()) {
                    // route mode: 0 = driving, 2 = walking
                    String t = "0";
                    // Any drive type other than "walk", including null, keeps driving mode 0.
                    // Calling equals on the literal avoids a null dereference.
                    if ("walk".equals(mDriveType)) {
                        t = "2";
                    }
                    Intent intent1 = new Intent();
                    intent1.setAction(Intent.ACTION_VIEW);
                    intent1.setPackage("com.autonavi.minimap");
                    intent1.addCategory(Intent.CATEGORY_DEFAULT);
                    // Only the end point and the end name go into the URI, and mStartPoint is
                    // unused. The name is URI-encoded so that spaces or symbols keep the query
                    // intact. mEndPoint must be non-null here, or reading its latitude throws.
                    intent1.setData(Uri.parse("androidamap://route?sourceApplication=Go自游" +
                            "&sname=我的位置&dlat="+mEndPoint.latitude+"&dlon="+mEndPoint.longitude+"&dname="+Uri.encode(mEndName)+"" +
                            "&dev=0&m=0&t="+t));
                    getContext().startActivity(intent1);
                } else {
                    // If the app is missing, this opens its store page instead. The try catches a
                    // failed launch, for example when no store app is present, and only prints the
                    // exception.
                    Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        getContext().startActivity(intent1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Both branches close the dialog, whether the external app or its store page was
                // launched.
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    /**
     * 检测是够安装高德地图
     */
    public boolean haveGaodeMap() {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching return true means it exists.
            getContext().getPackageManager().getPackageInfo(GAODE_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
