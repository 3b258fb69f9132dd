// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions for RxJava 1, not served by any
// registry here). Requests go through Android's own runtime-permission API: permissions already
// granted (or every permission before Android 6.0) are reported at once; the rest are asked for
// with requestPermissions from a small headless fragment added to the activity, whose
// onRequestPermissionsResult reports what the user (or the system) granted. Call it on the main
// thread, as Android requires.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;

public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Emits once: true when every one of {@code permissions} is granted, otherwise false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .toList()
                .map(results -> {
                    for (Permission permission : results) {
                        if (!permission.granted) {
                            return false;
                        }
                    }
                    return true;
                });
    }

    /** Emits one Permission per requested name, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> results = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            for (String name : permissions) {
                if (isGranted(name)) {
                    results.add(Observable.just(new Permission(name, true)));
                } else {
                    toAsk.add(name);
                }
            }
            if (!toAsk.isEmpty()) {
                results.add(fragment().ask(toAsk.toArray(new String[0])));
            }
            return Observable.concat(Observable.from(results));
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = mActivity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /** Headless fragment that asks for permissions and hands the answers on. */
    public static class RxPermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;

        private final Map<String, PublishSubject<Permission>> mPending = new HashMap<>();

        public RxPermissionsFragment() {
            setRetainInstance(true);
        }

        Observable<Permission> ask(String[] permissions) {
            List<Observable<Permission>> answers = new ArrayList<>();
            for (String name : permissions) {
                PublishSubject<Permission> subject = mPending.get(name);
                if (subject == null) {
                    subject = PublishSubject.create();
                    mPending.put(name, subject);
                }
                ReplaySubject<Permission> answer = ReplaySubject.create();
                subject.subscribe(answer);
                answers.add(answer);
            }
            requestPermissions(permissions, REQUEST_CODE);
            return Observable.concat(Observable.from(answers));
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = mPending.remove(permissions[i]);
                if (subject != null) {
                    boolean granted = i < grantResults.length
                            && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    subject.onNext(new Permission(permissions[i], granted));
                    subject.onCompleted();
                }
            }
        }
    }
}
