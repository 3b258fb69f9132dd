/*
 * Supplies four message-category fragment pages to a QMUI view pager and keeps them in the
 * FragmentManager under tags, so a page that comes back is reattached rather than rebuilt. hydrate
 * creates a fresh fragment for a position. populate either reattaches a tagged fragment or adds
 * the new one, and destroy detaches it. Both queue their work on one shared pending transaction,
 * which finishUpdate commits and clears. setPrimaryItem tracks the shown fragment, switches menu
 * visibility and user-visible hints, and reports the change to the Delegate.
 */
package com.ls.energy.ui.adapters;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.ls.energy.ui.fragments.MessageActivityFragment;
import com.ls.energy.ui.fragments.MessageIllegalFragment;
import com.ls.energy.ui.fragments.MessageNoticeFragment;
import com.ls.energy.ui.fragments.NoticeFragment;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;

public class MessagesPagerAdapter extends QMUIPagerAdapter {

	private FragmentManager fragmentManager;
	/**
	 * Pending transaction shared by populate and destroy during one pager update. It is created on
	 * first use and reset to null in finishUpdate.
	 */
	@Nullable
	private FragmentTransaction mCurrentTransaction;
	/**
	 * Fragment currently shown. It is compared by identity, so a different instance counts as a
	 * change.
	 */
	@Nullable
	private Fragment mCurrentPrimaryItem = null;

	private final Delegate delegate;

	public MessagesPagerAdapter(FragmentManager fragmentManager, Delegate delegate) {
		this.fragmentManager = fragmentManager;
		this.delegate = delegate;
	}

	@Override
	protected Object hydrate(ViewGroup container, int position) {
		// Each of positions 0 to 3 gets its own fragment class. Any other position falls back to
		// the position-0 class, the same default getPageTitle uses.
		if (position == 0) {
				return MessageNoticeFragment.newInstance(position);
		} else if (position == 1) {
				return NoticeFragment.newInstance(position);
		} else if (position == 2) {
				return MessageActivityFragment.newInstance(position);
		} else if (position == 3) {
				return MessageIllegalFragment.newInstance(position);
		}
			return MessageNoticeFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		return 4;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// A fragment's view exists only after its transaction commits, which finishUpdate does
		// synchronously.
		return view == ((Fragment) object).getView();
	}

	@SuppressLint("CommitTransaction")
	@Override
	protected void populate(ViewGroup container, Object object, int position) {
		// The tag depends only on container id and position, so it is stable across updates. For
		// example, container id 7 at position 2 gives "OrdersFragment:7:2".
		final String name = makeFragmentName(container.getId(), position);
		if (mCurrentTransaction == null) {
			mCurrentTransaction = fragmentManager.beginTransaction();
		}

		// If the manager already holds a fragment under this tag, that fragment is reattached and
		// the object from hydrate is not added.
		Fragment fragment = fragmentManager.findFragmentByTag(name);
		if (fragment != null) {
			mCurrentTransaction.attach(fragment);
		} else {
			fragment = (Fragment) object;
			mCurrentTransaction.add(container.getId(), fragment, name);
		}

		// New or reattached pages start hidden, so only setPrimaryItem turns menus and visibility
		// hints on.
		if (fragment != mCurrentPrimaryItem) {
			fragment.setMenuVisibility(false);
			fragment.setUserVisibleHint(false);
		}
	}

	@SuppressLint("CommitTransaction")
	@Override
	protected void destroy(ViewGroup container, int position, Object object) {
		if (mCurrentTransaction == null) {
			mCurrentTransaction = fragmentManager.beginTransaction();
		}
		// Detach keeps the fragment in the manager under its tag, so a later populate for the same
		// position finds and reattaches it.
		mCurrentTransaction.detach((Fragment) object);
	}

	@Override
	public void startUpdate(ViewGroup container) {
		// Tags and add() both use the container id, so a pager without an id cannot host these
		// fragments.
		if (container.getId() == View.NO_ID) {
			throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
		}
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if (mCurrentTransaction != null) {
			// Commits synchronously so fragment views exist before the pager matches them.
			// Allowing state loss means a commit after state is saved does not throw. Clearing the
			// field makes the next update start a new transaction.
			mCurrentTransaction.commitNowAllowingStateLoss();
			mCurrentTransaction = null;
		}
	}

	@Override
	public void setPrimaryItem(@NonNull ViewGroup container, int position, @Nullable Object object) {
		Fragment fragment = (Fragment) object;
		// Runs only on a real change, so the delegate is not told again when the pager repeats the
		// same primary item.
		if (fragment != mCurrentPrimaryItem) {
			if (mCurrentPrimaryItem != null) {
				mCurrentPrimaryItem.setMenuVisibility(false);
				mCurrentPrimaryItem.setUserVisibleHint(false);
			}
			if (fragment != null) {
				fragment.setMenuVisibility(true);
				fragment.setUserVisibleHint(true);
			}
			mCurrentPrimaryItem = fragment;
			// The delegate is called after mCurrentPrimaryItem is updated.
			delegate.messagePagerAdapterSetPrimaryPage(this, position);
		}
	}

	private String makeFragmentName(int viewId, long id) {
		return "OrdersFragment:" + viewId + ":" + id;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
			case 0:
				return "公告";
			case 1:
				return "通知";
			case 2:
				return "活动";		
			case 3:
				return "违章";				
		}
		return "公告";
	}

	public interface Delegate {
		void messagePagerAdapterSetPrimaryPage(MessagesPagerAdapter adapter, int position);
	}
}
