package com.ls.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build makes the app's resources: a screen's layout inflates with the ids its binding looks up. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void longOrderLayoutHasItsBoundIdsAndThePinnedLiteralId() {
    View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.activity_long_order_new, null);

    // @OnClick(2131297097) in LongOrderDetailActivity is R.id.qc_info_ll_show
    assertEquals(2131297097, R.id.qc_info_ll_show);
    assertSame(root.findViewById(R.id.qc_info_ll_show), root.findViewById(2131297097));
    assertTrue(root.findViewById(R.id.top_bar) instanceof QMUITopBarLayout);
    assertTrue(root.findViewById(R.id.order_no) instanceof TextView);
    assertTrue(root.findViewById(R.id.shouldPay) instanceof TextView);
    // the Epoxy default text resource keeps its literal value
    assertEquals(2131755420, R.string.span);
  }
}
