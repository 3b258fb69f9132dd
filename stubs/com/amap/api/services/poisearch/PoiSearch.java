// Stand-in for AMap search SDK 6.9.2 (com.amap.api:search, whose web services can't be reached here):
// PoiSearch. It searches a small list of places that it holds (the seeded stations' neighbourhoods
// and some landmarks of Nanjing and Suzhou): those whose name or address holds the keyword, in the
// city of the query (city name, city code or adcode; any city when empty), one page at a time. It
// answers on the main thread after the call, as the SDK does, with result code 1000 (success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

  /** name, address, district, adcode, city, city code, province, latitude, longitude */
  private static final List<String[]> PLACES = Arrays.asList(
      new String[] {"新街口", "中山路与汉中路交叉口", "秦淮区", "320104", "南京市", "025", "江苏省", "32.0415", "118.7785"},
      new String[] {"夫子庙", "贡院街152号", "秦淮区", "320104", "南京市", "025", "江苏省", "32.0206", "118.7887"},
      new String[] {"玄武湖公园", "玄武巷1号", "玄武区", "320102", "南京市", "025", "江苏省", "32.0760", "118.7963"},
      new String[] {"中山陵", "石象路7号", "玄武区", "320102", "南京市", "025", "江苏省", "32.0637", "118.8487"},
      new String[] {"南京南站", "玉兰路98号", "雨花台区", "320114", "南京市", "025", "江苏省", "31.9686", "118.7972"},
      new String[] {"南京奥林匹克体育中心", "江东中路222号", "建邺区", "320105", "南京市", "025", "江苏省", "32.0073", "118.7303"},
      new String[] {"鼓楼公园", "北京西路", "鼓楼区", "320106", "南京市", "025", "江苏省", "32.0636", "118.7785"},
      new String[] {"苏州站", "苏站路27号", "姑苏区", "320508", "苏州市", "0512", "江苏省", "31.3306", "120.6086"},
      new String[] {"观前街", "观前街", "姑苏区", "320508", "苏州市", "0512", "江苏省", "31.3105", "120.6258"},
      new String[] {"拙政园", "东北街178号", "姑苏区", "320508", "苏州市", "0512", "江苏省", "31.3242", "120.6279"});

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
    ArrayList<PoiItem> found = new ArrayList<>();
    for (String[] place : PLACES) {
      if (matches(place)) found.add(item(place));
    }
    int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
    ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
    handler.post(() -> target.onPoiSearched(new PoiResult(query, page), 1000));
  }

  private boolean matches(String[] place) {
    String keyword = query.query == null ? "" : query.query.trim();
    String city = query.city == null ? "" : query.city.trim();
    boolean named = !keyword.isEmpty() && (place[0].contains(keyword) || place[1].contains(keyword));
    boolean inCity = city.isEmpty() || city.equals(place[5]) || place[4].startsWith(city)
        || (city.length() == 6 && city.substring(0, 4).equals(place[3].substring(0, 4)));
    return named && inCity;
  }

  private static PoiItem item(String[] place) {
    PoiItem item = new PoiItem(place[3] + "-" + place[0],
        new LatLonPoint(Double.parseDouble(place[7]), Double.parseDouble(place[8])), place[0], place[1]);
    item.setAdName(place[2]);
    item.setAdCode(place[3]);
    item.setCityName(place[4]);
    item.setProvinceName(place[6]);
    return item;
  }
}
