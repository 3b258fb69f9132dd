/*
 * Builds the side menu as an Epoxy list and opens screens from its clicks. onAttach injects the
 * fields that onCreateView needs. onCreateView subscribes to the current user, and each user
 * emission rebuilds the whole list: a header carrying the user, then one row per title. That list
 * goes to the controller on the UI thread until the fragment's lifecycle ends the subscription.
 * Clicks come back through the AdapterCallbacks methods, where a row's position picks its screen
 * from the parallel arrays. A login request is posted on EventBus as ControlEvent(8).
 */
package com.ls.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ls.android.ui.event.ControlEvent;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.Logout;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.Drawer;
import com.ls.energy.models.User;
import com.ls.energy.ui.activities.CouponActivity;
import com.ls.energy.ui.activities.HelperActivity;
import com.ls.energy.ui.activities.InvitationActivity;
import com.ls.energy.ui.activities.InvoiceActivity;
import com.ls.energy.ui.activities.MenuDepositActivity;
import com.ls.energy.ui.activities.OrdersActivity;
import com.ls.energy.ui.activities.PersonalActivity;
import com.ls.energy.ui.activities.SettingActivity;
import com.ls.energy.ui.activities.ViolateListActivity;
import com.ls.energy.ui.activities.WalletActivity;
import com.ls.energy.ui.controller.DrawerController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The side menu: a header with the user (or a login entry when logged out) and the entries of the
 * screens that are reached only from here. Entries that need an account ask for a login first.
 */
public class MenuFragment extends BaseFragment<FragmentViewModel> implements DrawerController.AdapterCallbacks {

    @Inject Logout logout;
    @Inject SharedPreferences preferences;
    /**
     * Its observable is the only input that decides the menu's content; see onCreateView.
     */
    @Inject CurrentUserType currentUser;

    /**
     * The entries in menu order (position 1 onwards; position 0 is the header), the screen each
     * opens, whether it needs a login, and whether a gap follows it.
     */
    private static final String[] TITLES = {"我的钱包", "我的订单", "我的优惠券", "发票", "违章处理", "邀请好友", "用户指南", "设置"};
    /**
     * TITLES, SCREENS, NEEDS_LOGIN and GAP_AFTER are read at the same index, so they must keep the
     * same length and order. drawers walks TITLES.length, so a shorter GAP_AFTER throws there.
     */
    private static final Class<?>[] SCREENS = {WalletActivity.class, OrdersActivity.class, CouponActivity.class,
            InvoiceActivity.class, ViolateListActivity.class, InvitationActivity.class, HelperActivity.class,
            SettingActivity.class};
    private static final boolean[] NEEDS_LOGIN = {true, true, true, true, true, true, false, false};
    private static final boolean[] GAP_AFTER = {false, false, false, false, true, true, false, false};

    /**
     * Created again in each onCreateView; this fragment is both its callback target and the owner
     * of the list it controls.
     */
    private DrawerController controller;

    @NonNull
    public static MenuFragment newInstance() {
        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The list is the fragment's whole view; what the super call returns is not used.
        EpoxyRecyclerView recyclerView = new EpoxyRecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        controller = new DrawerController(this);
        recyclerView.setController(controller);

        currentUser.observable()
                .map(this::drawers)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(DrawerSetDataAction.create(controller));
        return recyclerView;
    }

    /**
     * user may be null and is set only on the header row. Every row gets id 0 and no user, and
     * GAP_AFTER turns its space on (View.VISIBLE) or off (View.GONE). For example, the fifth
     * title, at index 4, gets VISIBLE.
     */
    private List<Drawer> drawers(@Nullable User user) {
        List<Drawer> drawers = new ArrayList<>();
        drawers.add(Drawer.builder().id(0).title("").isSpace(View.GONE).user(user).build());
        for (int i = 0; i < TITLES.length; i++) {
            drawers.add(Drawer.builder()
                    .id(0)
                    .title(TITLES[i])
                    .isSpace(GAP_AFTER[i] ? View.VISIBLE : View.GONE)
                    .build());
        }
        return drawers;
    }

    @Override
    public void onItemClickListener(int position, boolean isLogin) {
        // Positions count the header, so position 1 is index 0 (WalletActivity). Position 5 is
        // index 4, ViolateListActivity, which needs a login: with isLogin false the login request
        // is posted and nothing opens. Position 7 is index 6, HelperActivity, which opens either
        // way. Position 0 would give index -1 and throw.
        int index = position - 1;
        if (NEEDS_LOGIN[index] && !isLogin) {
            EventBus.getDefault().post(new ControlEvent(8));
            return;
        }
        open(SCREENS[index]);
    }

    @Override
    public void onLoginClickListener() {
        EventBus.getDefault().post(new ControlEvent(8));
    }

    @Override
    public void onDepositClick() {
        open(MenuDepositActivity.class);
    }

    /**
     * The credit score has no screen of its own.
     */
    @Override
    public void onCreditClickListener() {
    }

    @Override
    public void onPeopleInfoClickListener() {
        open(PersonalActivity.class);
    }

    /**
     * Starts the screen, then asks TransitionUtils for the slide-in-from-right animation in the
     * same context.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(getContext(), screen));
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }
}
