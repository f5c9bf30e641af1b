// Stand-in for the Xprinter SDK's PosprinterService: a bound service whose binder is an IMyBinder.
package net.posprinter.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import net.posprinter.posprinterface.IMyBinder;

public class PosprinterService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    public class MyBinder extends Binder implements IMyBinder {
    }
}
