/*
 * Pager adapter that serves fragments and page titles by position straight from the lists it is
 * given, with the page count equal to the fragment list's size.
 */
package com.lorvolia.quicktouch.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

	private List<Fragment> fragments;
	
	/**
	 * Set only by the three-argument constructor; getPageTitle needs it.
	 */
	private List<String> titles;

	public FragmentListPagerAdapter(FragmentManager fm,
			List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
	
	public FragmentListPagerAdapter(FragmentManager fm,
			List<Fragment> fragments, List<String> titles) {
		super(fm);
		this.titles = titles;
		this.fragments = fragments;
	}

}
