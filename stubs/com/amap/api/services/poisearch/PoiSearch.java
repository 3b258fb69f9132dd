// Stand-in for AMap search SDK 6.9.2 (com.amap.api:search, whose web services can't be reached here):
// PoiSearch. THERE IS NO POI SERVICE HERE: every search answers, on the main thread after the call
// as the SDK does, with result code 1000 (success) and no places.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class PoiSearch {
  public interface OnPoiSearchListener {
    void onPoiSearched(PoiResult result, int rCode);

    void onPoiItemSearched(com.amap.api.services.core.PoiItem item, int rCode);
  }

  public static class Query {
    private final String query;
    private final String category;
    private final String city;
    private int pageSize = 20;
    private int pageNum = 1;

    public Query(String query, String category, String city) {
      this.query = query;
      this.category = category;
      this.city = city;
    }

    public void setPageSize(int pageSize) {
      this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
      this.pageNum = pageNum;
    }
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Query query;
  private OnPoiSearchListener listener;

  public PoiSearch(Context context, Query query) {
    this.query = query;
  }

  public void setOnPoiSearchListener(OnPoiSearchListener listener) {
    this.listener = listener;
  }

  public void searchPOIAsyn() {
    final OnPoiSearchListener target = listener;
    if (target == null) return;
    handler.post(() -> target.onPoiSearched(new PoiResult(query, new ArrayList<>()), 1000));
  }
}
