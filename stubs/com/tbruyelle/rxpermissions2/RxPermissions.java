// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, obfuscated members): asks the activity for permissions and emits whether all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** request: on subscription asks for the permissions not yet granted; emits true when all are granted. */
    public Request b(String... permissions) {
        return new Request(permissions);
    }

    /** The result of a request, as an Observable of one Boolean. */
    public final class Request extends Observable<Boolean> {
        private final String[] permissions;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        /** subscribe */
        public Disposable a(Consumer<? super Boolean> onNext) {
            return subscribe(onNext);
        }

        @Override
        protected void subscribeActual(final Observer<? super Boolean> observer) {
            final Disposable disposable = Disposables.empty();
            observer.onSubscribe(disposable);
            List<String> missing = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= 23) {
                for (String permission : permissions) {
                    // Only the granted check is made; unlike RxPermissions, a permission revoked
                    // by policy is not refused without asking.
                    if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
            if (missing.isEmpty()) {
                observer.onNext(Boolean.TRUE);
                observer.onComplete();
                return;
            }
            permissionsFragment().request(missing.toArray(new String[0]), granted -> {
                if (!disposable.isDisposed()) {
                    observer.onNext(granted);
                    observer.onComplete();
                }
            });
        }
    }

    private PermissionsFragment permissionsFragment() {
        FragmentManager manager = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    interface ResultCallback {
        void onResult(boolean allGranted);
    }

    /** Headless fragment that asks for the permissions and receives the answer. */
    public static class PermissionsFragment extends Fragment {
        private final Map<Integer, ResultCallback> pending = new HashMap<>();
        private int nextRequestCode = 42;

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        void request(String[] permissions, ResultCallback callback) {
            // A new code for each request here (42, 43, and so on, kept to eight bits), unlike
            // RxPermissions, which always asks with code 42 and matches answers by permission
            // name.
            int requestCode = nextRequestCode++ & 0xFF;
            pending.put(requestCode, callback);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ResultCallback callback = pending.remove(requestCode);
            if (callback == null) {
                return;
            }
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            callback.onResult(allGranted);
        }
    }
}
