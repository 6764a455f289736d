package good.luck;

import android.view.View;

import have.fun.main.panel.stickerpanel.ICreator;

/** A tap on a sticker tab's item selects that tab. */
public final class ItemClickListener implements View.OnClickListener {
    public final ICreator creator;
    public final ICreator.StickerTab tab;

    /**
     * Both the creator and the tab stay fixed for the listener's life.
     */
    public ItemClickListener(ICreator creator, ICreator.StickerTab tab) {
        this.creator = creator;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        creator.selectTab(tab);
    }
}
