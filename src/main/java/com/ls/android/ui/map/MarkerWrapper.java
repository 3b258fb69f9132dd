/*
 * Wraps one map marker (IMarker) behind a final API that forwards each call to it. Most forwarding
 * methods catch any Throwable, print its stack trace and fall back to a default such as 0, null or
 * false, so map-engine errors do not reach callers. The methods without a try block let exceptions
 * propagate. Settings held on the marker's IMarkerAction are reached by fetching that action on
 * every call: when it is null, setters do nothing and getters return a fixed default. equals and
 * hashCode both delegate to the marker so that wrappers can serve as collection keys.
 */
package com.ls.android.ui.map;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.autonavi.amap.mapcore.interfaces.IMarkerAction;

import java.util.ArrayList;

final public class MarkerWrapper {
	/**
	 * The wrapped marker, set once by the constructor and never reassigned. The constructor does
	 * not check it for null, and only destroy and isRemoved guard against a null marker.
	 */
	private IMarker marker;

	public MarkerWrapper(IMarker marker) {
        this.marker = marker;
	}
	/**
	 * 设置 marker的周期，用于闪烁点的动画效果
	 * @param period
	 */
	public final  void setPeriod(int period) {
		try {
			marker.setPeriod(period);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取 marker的周期，用于闪烁点的动画效果
	 * @return 周期，出错时返回0
	 */
	public final  int getPeriod() {
		try {
			return marker.getPeriod();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Reached only after a Throwable, so callers cannot tell a failed call from a real period
		// of 0.
		return 0;
	}
	/**
	 * 设置覆盖物的多个图标
	 * @param icons
	 */
	public final  void setIcons(ArrayList<BitmapDescriptor> icons) {
		try {
			marker.setIcons(icons);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取marker的多个Icon。
	 * @return List<BitmapDescriptor>
	 */
	public final ArrayList<BitmapDescriptor> getIcons() {
		try {
			return marker.getIcons();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// null here means the call failed, so callers iterating the result must check for it.
		return null;
	}
	/**
	 * 清除Marker覆盖物
	 */
	public final  void remove() {
		try {
			// No null check here: with a null marker the NullPointerException is caught and
			// printed, and nothing else happens.
			marker.remove();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 释放Marker覆盖物
	 */
	public final  void destroy() {
		try {
			// Unlike remove, this checks for a null marker first, so destroying a wrapper built
			// around null does nothing and prints nothing.
			if (marker != null) {
				marker.destroy(true);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取Marker覆盖物id
	 * @return String
	 */
	public final  String getId() {
		try {
			return marker.getId();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 设置marker 是否为3d显示。
	 * @param perspective
	 */
	public final  void setPerspective(boolean perspective) {
		try {
			marker.setPerspective(perspective);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 查看mark是否为3d显示。
	 * @return boolean
	 */
	public final  boolean isPerspective() {
		try {
			return marker.isPerspective();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// false is also returned when the call fails, so a failure reads the same as "not 3D".
		return false;
	}

	/**
	 * 设置Marker覆盖物的位置坐标
	 * @param position LatLng类型，用于指定Marker要存放的地理位置地理坐标
	 */
	public final  void setPosition(LatLng position) {
		try {
			marker.setPosition(position);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 返回Marker覆盖物的位置坐标
	 * @return  LatLng类型， 返回Marker的地理位置坐标。
	 */
	public final  LatLng getPosition() {
		try {
			return marker.getPosition();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 设置Marker覆盖物的标题
	 * @param title  要显示的文本内容
	 */
	public final  void setTitle(String title) {
		try {
			marker.setTitle(title);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 返回Marker覆盖物的标题
	 * @return String 类型
	 */
	public final  String getTitle() {
		try {
			return marker.getTitle();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 设置Marker覆盖物的描述文本
	 * @param snippet String 类型，用于指定描述文本的内容。
	 */
	public final  void setSnippet(String snippet) {
		try {
			marker.setSnippet(snippet);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 返回Marker覆盖物的描述文本。
	 * @return String类型，返回Marker覆盖物定义的描述性文本。
	 */
	public final  String getSnippet() {
		try {
			return marker.getSnippet();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 设置显示在Marker覆盖物上的图标，为null时不做任何操作
	 * @param icon
	 */
	public final  void setIcon(BitmapDescriptor icon) {
		try {
			// A null icon is skipped, so the marker keeps its current icon instead of being
			// cleared.
			if(null != icon){
				marker.setIcon(icon);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 设置Marker覆盖物的锚点
	 * @param anchorU 水平方向的锚点位置
	 * @param anchorV 垂直方向的锚点位置
	 */
	public final  void setAnchor(float anchorU, float anchorV) {
		try {
			marker.setAnchor(anchorU, anchorV);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置Marker覆盖物是否可拖动。
	 * @param draggable 如果设为true，则该Marker可以在地图上被拖动；否则，Marker不可以在地图上被拖动
	 */
	public final void setDraggable(boolean draggable) {
		try {
			marker.setDraggable(draggable);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 判断Marker覆盖物是否可拖动。
	 * @return  如果返回true，则Marker将可以在地图上被拖动，否则，Marker不可以在地图上被拖动。
	 */
	public final  boolean isDraggable() {
		// There is no try block here: any exception from the marker, including a null marker,
		// reaches the caller, unlike setDraggable.
		return marker.isDraggable();
	}

	/**
	 * 显示Marker覆盖物的气泡
	 */
	public final  void showInfoWindow() {
		try {
			marker.showInfoWindow();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 隐藏气泡
	 */
	public final  void hideInfoWindow() {
		try {
			marker.hideInfoWindow();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 判断Marker覆盖物的气泡是否是显示状态。
	 * @return 如果返回true，则Marker覆盖物的气泡是显示状态；false则隐藏。
	 */
	public final  boolean isInfoWindowShown() {
		// This is unguarded like isDraggable, so errors propagate instead of turning into false.
		return marker.isInfoWindowShown();
	}

	/**
	 * 设置Marker覆盖物是否可见。
	 * @param visible boolean类型，设置true，显示Marker覆盖物；设置false，隐藏Marker覆盖物。
	 */
	public final  void setVisible(boolean visible) {
		try {
			marker.setVisible(visible);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 判断Marker覆盖物是否可见。
	 * @return   boolean类型，如果返回true，则Marker覆盖物是显示状态；反之，则隐藏。
	 */
	public final  boolean isVisible() {
		try {
			return marker.isVisible();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public final  boolean equals(Object other) {
		try {
			// The instanceof check already rejects null. Both cases return false, as does any
			// Throwable raised during the comparison.
			if(other == null || !(other instanceof MarkerWrapper)) {
				return false;
			}
			
			// Equality is decided by the wrapped markers' equalsRemote, not by wrapper identity.
			// Two separate wrappers are therefore equal whenever that method says their markers
			// match.
			return marker.equalsRemote(((MarkerWrapper)other).marker);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public final  int hashCode() {
		// Uses hashCodeRemote to pair with equalsRemote in equals. Unlike equals it is not
		// guarded, so it throws if the marker call fails.
		return marker.hashCodeRemote();
	}

	/**
	 * 设置marker所附带的Object。
	 * @param object
	 */
	public final  void setObject(Object object) { marker.setObject(object);
	}
	/**
	 * 获取marker所附带的Object。
	 * @return 返回所关联的对象。
	 */
	public final  Object getObject() { return marker.getObject();
	}
	/**
	 * 设置marker的旋转角度。
	 * @param rotateAngle
	 */
	public final  void setRotateAngle(float rotateAngle) {
		try {
			marker.setRotateAngle(rotateAngle);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取marker的旋转角度。
	 * @return 返回float值类型，旋转角度。
	 */
	public final  float getRotateAngle() {
		return marker.getRotateAngle();
	}
	/**
	 * 设置marker的在最上层
	 */
	public final  void bringToTop() {
		try {
			// The marker method called is set2Top. Errors are printed and ignored.
			marker.set2Top();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 设置Marker的Geo 点坐标
	 * @param geoPoint 设置的Marker Geo坐标。
	 */
	public final  void setGeoPoint(IPoint geoPoint) {
		// Takes an engine IPoint rather than a LatLng. The call is unguarded, so failures
		// propagate.
		marker.setGeoPoint(geoPoint);
	}
	/**
	 * 返回Marker覆盖物的位置坐标。
	 * @return 返回Marker的地理位置坐标。
	 */
	public final  IPoint getGeoPoint() {
		return marker.getGeoPoint();
	}

	/**
	 * 设置Marker的平贴。
	 * @param flat boolean  设置是否为平贴的marker。
	 */
	public final  void setFlat(boolean flat) {
		try {
			marker.setFlat(flat);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 查看是否为平贴的marker
	 * @return boolean
	 */
	public final  boolean isFlat() {
		return marker.isFlat();
	}
	/**
	 * 设置Marker的位置，以像素为单位。
	 * @param x
	 * @param y
	 */
	public final  void setPositionByPixels(int x, int y) {
		// Coordinates are in pixels rather than geographic units. The call is unguarded.
		marker.setPositionByPixels(x, y);
	}
	/**
	 * 设置Marker覆盖物在同一位置的叠放顺序。
	 * @param zIndex zIndex值。
	 */
	public final  void setZIndex(float zIndex) { marker.setZIndex(zIndex);}

	/**
	 * 返回Marker覆盖物的zIndex值
	 * @return Marker覆盖物的zIndex值
	 */
	public final  float getZIndex() { return marker.getZIndex();}

	/**
	 * 为地图Marker添加动画，出错时静默忽略
	 * @param animation
	 */
	public final  void setAnimation(Animation animation) {
		// Unlike the other guarded methods, a failure here is swallowed without printing anything.
		try{marker.setAnimation(animation);}
		catch (Throwable e) {

		}
	}

	/**
	 * 开启Marker覆盖物的动画效果。
	 * @return Marker是否执行动画
	 */
	public final  boolean startAnimation() {
		return marker.startAnimation();
	}
	/**
	 * 为当前Marker设置动画监听
	 * @param listener 动画监听listener。
	 */
	public final  void setAnimationListener(Animation.AnimationListener listener) {
		marker.setAnimationListener(listener);
	}
	
	public final float getAlpha() {
		// An opacity of 1.0 is returned when the marker has no IMarkerAction.
		float alpha = 1.0f;
		// The action is fetched again on each call instead of being cached, so reads and writes
		// see the marker's current action. The getIMarkerAction call itself is unguarded.
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			alpha = markerAction.getAlpha();
		}
		return alpha;
	}
	public final void setAlpha(float alpha) {
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			markerAction.setAlpha(alpha);
		}
	}
	public final int getDisplayLevel() {
		// 5 is returned as the display level whenever no IMarkerAction is available.
		int displayLevel = 5;
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			displayLevel = markerAction.getDisplayLevel();
		}
		return displayLevel;
	}
	public final MarkerOptions getOptions() {
		// This stays null when no action exists, so callers must handle a null MarkerOptions.
		MarkerOptions mo = null;
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			mo = markerAction.getOptions();
		}
		return mo;
	}	
	
	public final boolean isClickable() {
		// Without an action the marker reports itself as not clickable. The two info-window
		// getters below fall back to false in the same way.
		boolean isClickable = false;
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			isClickable = markerAction.isClickable();
		}
		return isClickable;
	}
	public final boolean isInfoWindowAutoOverturn() {
		boolean isAutoOverturn = false;
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			isAutoOverturn = markerAction.isInfoWindowAutoOverturn();
		}
		return isAutoOverturn;
	}
	public final boolean isInfoWindowEnable() {
		boolean isEnable = false;
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			isEnable = markerAction.isInfoWindowEnable();
		}
		return isEnable;
	}
	public final void setInfoWindowEnable(boolean infoWindowEnable) {
		// Has no effect when no action exists, and in that case isInfoWindowEnable keeps returning
		// false.
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			markerAction.setInfoWindowEnable(infoWindowEnable);
		}
	}
	public final void setMarkerOptions(MarkerOptions options) {
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			markerAction.setMarkerOptions(options);
		}
	}
	public final void setAutoOverturnInfoWindow(boolean autoOverturnInfoWindow) {
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			markerAction.setAutoOverturnInfoWindow(autoOverturnInfoWindow);
		}
	}

	public final void setClickable(boolean clickable) {
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			markerAction.setClickable(clickable);
		}
	}
	public final void setDisplayLevel(int displayLevel) {
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			markerAction.setDisplayLevel(displayLevel);
		}
	}
	public final void setFixingPointEnable(boolean fixingPointEnable) {
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			markerAction.setFixingPointEnable(fixingPointEnable);
		}
	}
	public final boolean isRemoved() {
		// A wrapper around a null marker reports itself as not removed instead of throwing.
		if (marker != null) {
			return marker.isRemoved();
		}
		return false;
	}
	public final void updatePosition(LatLng position) {
		// Delegates to setPosition, so failures are printed and ignored in the same way.
		setPosition(position);
	}
	public final void setRotateAngleNotUpdate(float rotateAngle) {
		// Passes the angle to the action instead of using the marker's setRotateAngle. When no
		// action exists, the call does nothing.
		IMarkerAction markerAction = marker.getIMarkerAction();
		if(markerAction != null){
			markerAction.setRotateAngleNotUpdate(rotateAngle);
		}
	}
	public final void setBelowMaskLayer(boolean below) {
		marker.setBelowMaskLayer(below);
	}

	public final float getAnchorU(){
		// This is an unguarded read, as is getAnchorV, so any exception propagates.
		return marker.getAnchorU();
	}

	public final float getAnchorV(){
		return marker.getAnchorV();
	}
};
