package unnamed;

import android.content.DialogInterface;

import com.vallatro.comparator.MenuActivity;

public final class MenuDismissListener implements DialogInterface.OnDismissListener {
	
	private MenuActivity menuActivity;
	
	public MenuDismissListener(MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog) {
		PopupDialog confirm = (PopupDialog)dialog;
		
		if (confirm.result == -1) {
			MenuActivity.startNewGame(this.menuActivity, true);
		} else {
			int state = confirm.result;
		}
	}
}
