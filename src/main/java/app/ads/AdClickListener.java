package app.ads;

import android.view.View;

import util.AdHelper;

public final class AdClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AdHelper.handleClick(AdConstants.defaultPlacement);
    }
}
