/*
 * Turns a list of drawer entries into Epoxy models for a navigation drawer. The first entry only
 * supplies the user, which decides between a logged-out header and a logged-in header. Each later
 * entry becomes a menu row. Every click is forwarded to the AdapterCallbacks given at
 * construction, so the hosting screen decides what happens.
 */
package com.ls.energy.ui.controller;

import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.TypedEpoxyController;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.Drawer;
import com.ls.energy.models.User;
import com.ls.energy.ui.controller.drawer.ItemModel_;
import com.ls.energy.ui.controller.drawer.LoggedInModel_;
import com.ls.energy.ui.controller.drawer.LoggedOutModel_;

import java.util.ArrayList;
import java.util.List;

public class DrawerController extends TypedEpoxyController<List<Drawer>> {

    private final AdapterCallbacks callbacks;

    public DrawerController(AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void buildModels(List<Drawer> drawers) {
        List<EpoxyModel<?>> epoxyModels = new ArrayList<>();
        // When ListUtils reports the list empty, no models are added at all, not even the header.
        if (!ListUtils.isEmpty(drawers)) {
            // Element 0 serves only as the header slot: its user is read, and its title and other
            // fields are ignored.
            @Nullable User user = drawers.get(0).user();
            if (user == null) {
                epoxyModels.add(new LoggedOutModel_()
                    .id(0)
                    .onClickListener(v -> this.callbacks.onLoginClickListener()));
            } else {
                // A missing avatar, credit or deposit flag falls back to an empty string, 0 or
                // false, so the model never gets null for those; name is passed as is.
                epoxyModels.add(new LoggedInModel_()
                    .avatar(user.avatar() != null ? user.avatar().thumb() : "")
                    .credit(user.credit() != null ? user.credit() : 0)
                    .isAuthentication(user.isAuthentication())
                    .isDeposit(user.isDeposit() != null ? user.isDeposit() : false)
                    .name(user.name())
                    .id(0)
                    .onDepositClickListener(v -> this.callbacks.onDepositClick())
                    .onCreditClickListener(v -> this.callbacks.onCreditClickListener())
                    .onClickListener(v->this.callbacks.onPeopleInfoClickListener()));
            }
            // Starts at 1 because element 0 fed the header. For example, a list of 5 gives one
            // header with id 0 plus rows with ids 1 to 4, so the ids never collide.
            for (int i = 1; i < drawers.size(); i++) {
                Drawer drawer = drawers.get(i);
                // The lambda needs an effectively final value; finalI holds this row's index in
                // drawers, and that index is what onItemClickListener receives.
                final int finalI = i;
                epoxyModels.add(new ItemModel_()
                    .title(drawer.title())
                    .imageId(drawer.id())
                    .visibility(drawer.isSpace())
                    .onClickListener(v -> {
                        // Position counts the header slot, so the first menu row reports 1;
                        // isLogin reflects whether element 0 carried a user.
                        this.callbacks.onItemClickListener(finalI, user != null);
                    })
                    .id(i));
            }
            add(epoxyModels);
        }
    }

    /**
     * Implemented by the screen that hosts the drawer; each method matches one clickable element
     * built above.
     */
    public interface AdapterCallbacks {
        void onItemClickListener(int position, boolean isLogin);

        void onLoginClickListener();

        void onDepositClick();

        void onCreditClickListener();

        void onPeopleInfoClickListener();
    }
}
