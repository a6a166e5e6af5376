/*
 * Holds the views of layout activity_armas_new1 as final fields, each looked up once by id from
 * the root given to the constructor. Callers then reach the views without searching again. The
 * constructor passes the root to ViewDataBinding first, which keeps it for getRoot. A field is
 * null when the root holds no view with that id, since findViewById returns null then.
 */
package com.av.sensibooster.sensibilidade.freefire.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.av.sensibooster.sensibilidade.freefire.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The binding of layout activity_armas_new1, as data binding would generate it: one field per bound id. */
public class ActivityArmasNew1Binding extends ViewDataBinding {
	public final Toolbar toolbar;
	public final Switch switch3;
	public final Switch switch4;
	public final Switch switch5;
	public final Switch switch6;
	public final Switch switch7;
	public final SeekBar seekbar1;
	public final SeekBar seekbar2;
	public final SeekBar seekbar3;
	public final SeekBar seekbar4;
	public final SeekBar seekbar5;
	public final FloatingActionButton fab;
	
	/**
	 * _root must be the inflated layout's top view. DataBindingUtil.setContentView builds this
	 * class by reflection from the first child of android.R.id.content.
	 */
	public ActivityArmasNew1Binding(View _root) {
		super(_root);
		toolbar = _root.findViewById(R.id.toolbar);
		switch3 = _root.findViewById(R.id.switch3);
		switch4 = _root.findViewById(R.id.switch4);
		switch5 = _root.findViewById(R.id.switch5);
		switch6 = _root.findViewById(R.id.switch6);
		switch7 = _root.findViewById(R.id.switch7);
		seekbar1 = _root.findViewById(R.id.seekbar1);
		seekbar2 = _root.findViewById(R.id.seekbar2);
		seekbar3 = _root.findViewById(R.id.seekbar3);
		seekbar4 = _root.findViewById(R.id.seekbar4);
		seekbar5 = _root.findViewById(R.id.seekbar5);
		fab = _root.findViewById(R.id.fab);
	}
}
