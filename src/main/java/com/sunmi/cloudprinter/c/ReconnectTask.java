/*
 * Runnable that raises the presenter's retry counter first, then resends the attempt's stored data
 * through sendData.
 */
package com.sunmi.cloudprinter.c;

class ReconnectTask implements Runnable {

    final ConnectAttempt task;

    ReconnectTask(ConnectAttempt task) {
        this.task = task;
    }
    @Override
    public void run() {
        ++task.presenter.retryCount;
        task.presenter.sendData(task.client, task.address, task.type, task.data);
    }
}
