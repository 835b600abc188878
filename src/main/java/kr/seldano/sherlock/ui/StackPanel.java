/*
 * Fragment showing the stacks from ChordRepository: a spinner of stack names, add and remove
 * buttons, and a vertical list of the current stack's items. onResume fills the spinner, selects
 * the stored stack index and rebuilds the list. The panel hands itself to each click, drag,
 * spinner and dialog listener it creates. Each rebuild inflates a fresh view per item with its own
 * listeners, then tells StackPanelListener.
 */
package kr.seldano.sherlock.ui;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;


import kr.seldano.sherlock.Preferences;
import kr.seldano.sherlock.drawable.ChordRepository;
import kr.seldano.sherlock.drawable.IdResources;
import kr.seldano.sherlock.R;
import kr.seldano.sherlock.drawable.StackItem;
import kr.seldano.sherlock.drawable.StringIds;

/**
 * Fragment listing the stacks: a spinner chooses the current stack and a list shows its items. The
 * current stack is the index held by settings.getStackNumber().
 */
public final class StackPanel extends Fragment
{
	/**
	 * Both are set in onCreate, which runs before onCreateView, so the views and dialogs can rely
	 * on them.
	 */
	ChordRepository stackStore;
	Preferences settings;

	Spinner stackSpinner;
	LinearLayout stackList;

	View removeButton;
	View addButton;

	/**
	 * May be null; refreshItems and item clicks check it before calling.
	 */
	StackPanelListener listener;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		settings = Preferences.getInstance(getActivity());
		stackStore = ChordRepository.getInstance(getActivity());
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.pane_stack, container, false);

		removeButton = view.findViewById(IdResources.bttnRemoveStack);
		addButton = view.findViewById(IdResources.bttnAddNewStack);
		stackSpinner = (Spinner) view.findViewById(IdResources.spinStack);
		stackList = (LinearLayout) view.findViewById(IdResources.stacklist);

		StackPanelClickListener clickListener = new StackPanelClickListener(this);
		removeButton.setOnClickListener(clickListener);
		addButton.setOnClickListener(clickListener);

		StackPanelLongClickListener longClickListener = new StackPanelLongClickListener(this);
		stackSpinner.setOnLongClickListener(longClickListener);
		stackSpinner.setOnItemSelectedListener(new StackSpinnerListener(this));

		// Drag listeners need API 11; below it the list gets no drag listener, and
		// StackItemDragListener also declines to start drags.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			enableDragging();
		}

		return view;
	}


	@TargetApi(11)
	private void enableDragging()
	{
		stackList.setOnDragListener(new StackDragListener(this));
	}


	final void populateSpinner()
	{
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(),
				R.layout.simple_spinner_item, stackStore.getStackNames());
		spinnerAdapter.setDropDownViewResource(R.layout.dropdown_item);
		stackSpinner.setAdapter(spinnerAdapter);
	}


	public void setListener(StackPanelListener _listener)
	{
		listener = _listener;
	}


	/**
	 * OK goes to StackAddDialogListener, which receives the inflated form view; Cancel has no
	 * handler and only dismisses.
	 */
	public void showNewStackDialog()
	{
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View alerts = inflater.inflate(R.layout.dialog_stack, null, false);

		View title = inflater.inflate(R.layout.dialog_stack_title, null, false);
		((TextView) title.findViewById(IdResources.dialog_title)).setText(StringIds.stack_new_title);

		new AlertDialog.Builder(getActivity())
				.setCustomTitle(title)
				.setView(alerts)
				.setPositiveButton(StringIds.ok, new StackAddDialogListener(this, alerts))
				.setNegativeButton(StringIds.cancel, null)
				.create()
				.show();
	}


	/**
	 * Asks for confirmation only; the removal itself is left to StackDeleteDialogListener on OK.
	 */
	public void showRemoveStackDialog()
	{
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View title = inflater.inflate(R.layout.dialog_stack_title, null, false);
		((TextView) title.findViewById(IdResources.dialog_title)).setText(StringIds.stack_remove_title);

		new AlertDialog.Builder(getActivity())
				.setCustomTitle(title)
				.setMessage(StringIds.stack_remove_text)
				.setPositiveButton(StringIds.ok, new StackDeleteDialogListener(this))
				.setNegativeButton(StringIds.cancel, null)
				.create()
				.show();
	}


	final void showRenameDialog()
	{
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View alerts = inflater.inflate(R.layout.dialog_stack, null, false);
		EditText nameEdit = (EditText) alerts.findViewById(IdResources.edit1);
		// The name field starts with the current stack's name, taken from the index in settings.
		nameEdit.setText(stackStore.getStack(settings.getStackNumber()).getTitle());

		View title = inflater.inflate(R.layout.dialog_stack_title, null, false);
		((TextView) title.findViewById(IdResources.dialog_title)).setText(StringIds.stack_rename_title);

		// StackEditDialogListener receives the EditText holding the prefilled name.
		new AlertDialog.Builder(getActivity())
				.setCustomTitle(title)
				.setView(alerts)
				.setPositiveButton(StringIds.ok, new StackEditDialogListener(this, nameEdit))
				.setNegativeButton(StringIds.cancel, null)
				.create()
				.show();
	}


	/**
	 * Removes only the item's view from the list; the repository is not changed here.
	 */
	public void removeItemView(StackItem item)
	{
		stackList.removeView(item.getItemView());
	}


	@Override
	public void onResume()
	{
		// Each resume rebuilds the spinner and list from the repository and reselects the stored
		// index before super.onResume.
		populateSpinner();
		stackSpinner.setSelection(settings.getStackNumber());
		refreshItems();
		super.onResume();
	}


	/**
	 * Clears the list and adds one inflated view per step of the current stack, each with a new
	 * click and drag listener bound to that item. An empty stack gets a light-grey placeholder
	 * instead. onStackChanged fires after every rebuild, including an empty one.
	 */
	final void refreshItems()
	{
		LayoutInflater inflater = getActivity().getLayoutInflater();
		stackList.removeAllViews();
		if(stackStore.getStack(settings.getStackNumber()).getStepCount() > 0) {
			for(StackItem item : stackStore.getStack(settings.getStackNumber()).getSteps()) {
				View view = item.inflate(inflater, settings, stackList,
						new StackItemClickListener(this, item), new StackItemDragListener(this, item));
				stackList.addView(view);
			}
		} else {
			// 빈 스택일 때 문구를 띄운다.
			TextView stackEntry = new TextView(getActivity());
			stackEntry.setText(StringIds.stack_has_no_item);
			stackEntry.setTextColor(Color.LTGRAY);
			stackList.addView(stackEntry);
		}
		if(listener != null) listener.onStackChanged();
	}
}
