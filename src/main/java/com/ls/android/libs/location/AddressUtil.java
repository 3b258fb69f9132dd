/*
 * Static helpers that turn AMap location and POI search results into a shortened address string,
 * an AddressEntity for the app's data layer, or a map LatLng.
 */
package com.ls.android.libs.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.ls.android.ui.data.AddressEntity;

public class AddressUtil {

    /**
     * A private constructor means the class is used only through its static methods.
     */
    private AddressUtil() {
    }

    /**
     * Removes the province, city and district names from the full address. String.replace removes
     * every occurrence, so an address "P C D Road 5" with those three parts gives " Road 5",
     * keeping the separators. A null location throws IllegalArgumentException instead of failing
     * later.
     */
    public static String getAddressInfo(final AMapLocation location) {
        if (location == null)
            throw new IllegalArgumentException("参数不能为空");

        return location.getAddress()
                .replace(location.getProvince(), "")
                .replace(location.getCity(), "")
                .replace(location.getDistrict(), "");
    }

    public static AddressEntity getAddressEntity(final PoiItem item) {
        AddressEntity addressEntity = new AddressEntity();
        addressEntity.setAddressTitle(item.getTitle());
        // The city, area and snippet are joined with no separator, in that order.
        addressEntity.setAddress(item.getCityName() + item.getAdName() + item.getSnippet());
        addressEntity.setAdCode(item.getAdCode());
        addressEntity.setProvince(item.getProvinceName());
        addressEntity.setCity(item.getCityName());
        addressEntity.setDistrict(item.getAdName());
        // Both coordinates come from the same POI point.
        addressEntity.setLat(item.getLatLonPoint().getLatitude());
        addressEntity.setLng(item.getLatLonPoint().getLongitude());

        return addressEntity;
    }

    public static LatLng getLatlng(final AMapLocation location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

}
