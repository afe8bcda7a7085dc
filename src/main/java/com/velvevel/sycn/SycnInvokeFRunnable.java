package com.velvevel.sycn;

final class SycnInvokeFRunnable implements Runnable {
    private PromptDialogCallback owner;

    SycnInvokeFRunnable(PromptDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Shows the prompt dialog on the activity three parent levels up.
        SycnActivity.showPromptDialog(this.owner.parent.parent.parent.activity);
    }
}
