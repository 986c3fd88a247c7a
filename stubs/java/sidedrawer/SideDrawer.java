package sidedrawer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the side drawer library the home screen uses: a menu that slides over the
 * activity's content from the left, with a dimming overlay that closes it when tapped.
 * Built after setContentView; it moves the content into its own frame.
 */
public class SideDrawer {

	private final View overlay;

	private final FrameLayout menuHolder;

	private boolean closed = true;

	public SideDrawer(Activity activity) {
		ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
		View content = contentParent.getChildAt(0);
		contentParent.removeView(content);

		FrameLayout frame = new FrameLayout(activity);
		frame.addView(content);
		overlay = new View(activity);
		overlay.setOnClickListener(new CloseClickListener(this));
		frame.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		menuHolder = new FrameLayout(activity);
		int menuWidth = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
		frame.addView(menuHolder, menuWidth, ViewGroup.LayoutParams.MATCH_PARENT);
		contentParent.addView(frame);
		showState();
	}

	/**
	 * The view laid over the content while the menu is open.
	 */
	public View getOverlayView() {
		return overlay;
	}

	/**
	 * Inflates the menu's layout into the drawer and returns it.
	 */
	public View setMenuView(int layoutId) {
		menuHolder.removeAllViews();
		View.inflate(menuHolder.getContext(), layoutId, menuHolder);
		return menuHolder.getChildAt(0);
	}

	public void open() {
		closed = false;
		showState();
	}

	public void close() {
		closed = true;
		showState();
	}

	public void toggle() {
		closed = !closed;
		showState();
	}

	public boolean isClosed() {
		return closed;
	}

	private void showState() {
		int visibility = closed ? View.GONE : View.VISIBLE;
		overlay.setVisibility(visibility);
		menuHolder.setVisibility(visibility);
	}

	static class CloseClickListener implements View.OnClickListener {
		private final SideDrawer drawer;

		CloseClickListener(SideDrawer drawer) {
			this.drawer = drawer;
		}

		@Override
		public void onClick(View v) {
			drawer.close();
		}
	}
}
