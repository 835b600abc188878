package kr.seldano.sherlock.ui;

import android.view.DragEvent;
import android.view.View;

import kr.seldano.sherlock.drawable.StackItem;

class StackDragListener implements View.OnDragListener{
    final StackPanel panel;
    StackDragListener(StackPanel panel){
        this.panel = panel;
    }
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        boolean result;

        // Returning true for DRAG_STARTED is what keeps this view receiving the later events,
        // including the drop.
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                result = true;
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                result = true;
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                result = true;
                break;
            case DragEvent.ACTION_DROP:
                //  Insert the StackItem object into certain position of the list
                StackItem stackItem = (StackItem) dragEvent.getLocalState();
                int last = panel.stackStore.getStack(panel.settings.getStackNumber())
                        .getStepCount() - 1;
                int target = 0;
                boolean inserted = false;
                // The target is one before the first child whose left edge lies right of the drop
                // point. With children at x 0, 100 and 200, a drop at 150 gives index 1.
                for (int i = 0; i < panel.stackList.getChildCount(); i++) {
                    if (dragEvent.getX() < panel.stackList.getChildAt(i)
                            .getX()) {
                        target = i - 1;
                        inserted = true;
                        break;
                    }
                }
                //  dropped behind every child: append at the end
                if (!inserted && panel.stackList.getChildCount() > 0) {
                    target = last;
                }
                // A drop left of the first child gives -1, so it is clamped to the front; this
                // comes last, so an empty stack (last is -1) also takes the item at 0.
                if (target > last) {
                    target = last;
                }
                if (target < 0) {
                    target = 0;
                }
                panel.stackStore.getStack(panel.settings.getStackNumber())
                        .moveStep(stackItem, target);
                panel.refreshItems();
                result = true;
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }
}
