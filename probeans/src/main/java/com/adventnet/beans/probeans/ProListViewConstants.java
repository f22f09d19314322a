package com.adventnet.beans.probeans;

/**
 * The codes of the parts of a ProListView that its methods take.
 */
public interface ProListViewConstants {

	int TABLE = 10;
	int TABLE_HEADER = 11;
	int BROWSE_PANEL = 12;
	int NEXT_BUTTON = 100;
	int PREVIOUS_BUTTON = 200;
	int FIRST_BUTTON = 300;
	int LAST_BUTTON = 400;
	int PAUSE_BUTTON = 500;
	int RESUME_BUTTON = 600;
}
