/*
 * Robolectric tests for StackItem and for the Stack and ChordRepository that hold it. Items come
 * from the candidates a ChordPattern enumerates, one per root, and the tests trace how their key
 * offsets move. The store test takes ChordRepository's stacks through adding, out-of-range access
 * and removal down to one stack. It then reorders and removes steps inside a stack.
 */
package kr.seldano.sherlock.drawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import kr.seldano.sherlock.TestSupport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/**
 * The rules under the stack screen: a stack item's keys from a chord, invert and octave, moving an
 * item, and the store that always keeps one stack.
 */
@RunWith(RobolectricTestRunner.class)
public class StackRulesTest {
	@Before
	public void setUp() throws Exception {
		// ChordRepository is kept as a singleton, so dropping it gives each test the single
		// default stack.
		TestSupport.restart();
	}

	/**
	 * The index picks the candidate's root: 0 is C, 9 is A and 11 is B, going by the offsets
	 * asserted below.
	 */
	private static StackItem item(int root, int... intervals) {
		ArrayList<?> candidates = new ChordPattern("x", intervals).enumerateCandidates(null);
		return new StackItem((Candidate) candidates.get(root));
	}

	@Test
	public void itemKeysRiseFromTheRootAndInvertAndOctaveMoveThem() {
		assertArrayEquals(new int[] { 0, 4, 7 }, item(0, 0, 4, 7).getOffsets());
		// A: the keys keep rising past the octave instead of wrapping to C.
		assertArrayEquals(new int[] { 9, 13, 16 }, item(9, 0, 4, 7).getOffsets());
		// B is 11: 11 plus 0, 4, 7 and 10 gives 11, 15, 18, 21.
		assertArrayEquals(new int[] { 11, 15, 18, 21 }, item(11, 0, 4, 7, 10).getOffsets());

		StackItem c = item(0, 0, 4, 7);
		// nudgeEnds(true) moves the lowest key up 12 to the end, so 0 4 7 becomes 4 7 12. false
		// moves the highest key down 12 to the front, so three steps from 7 12 16 reach -5 0 4.
		c.nudgeEnds(true);
		assertArrayEquals(new int[] { 4, 7, 12 }, c.getOffsets());
		c.nudgeEnds(true);
		assertArrayEquals(new int[] { 7, 12, 16 }, c.getOffsets());
		c.nudgeEnds(false);
		c.nudgeEnds(false);
		c.nudgeEnds(false);
		assertArrayEquals(new int[] { -5, 0, 4 }, c.getOffsets());
		// shiftAll moves every key an octave: -5 0 4 up gives 7 12 16, and two steps down give -17
		// -12 -8.
		c.shiftAll(true);
		assertArrayEquals(new int[] { 7, 12, 16 }, c.getOffsets());
		c.shiftAll(false);
		c.shiftAll(false);
		assertArrayEquals(new int[] { -17, -12, -8 }, c.getOffsets());
	}

	@Test
	public void theStoreKeepsOneStackAndMovesItems() {
		ChordRepository repo = ChordRepository.getInstance(RuntimeEnvironment.getApplication());
		assertEquals(1, repo.getStackCount());
		Stack first = repo.getStack(0);
		assertEquals("Stack", first.getTitle());
		repo.addStack("B");
		repo.addStack("C");
		assertArrayEquals(new String[] { "Stack", "B", "C" }, repo.getStackNames());
		// Out of range: the first stack is given, nothing is removed.
		assertSame(first, repo.getStack(3));
		assertSame(first, repo.getStack(-1));
		repo.removeStack(3);
		repo.removeStack(-1);
		assertEquals(3, repo.getStackCount());
		// Removing index 0 shifts the rest down. Removing the last stack leaves a new, empty one
		// in its place, not the first object.
		repo.removeStack(0);
		assertEquals("B", repo.getStack(0).getTitle());
		repo.removeStack(1);
		repo.removeStack(0);
		assertEquals(1, repo.getStackCount());
		assertNotSame(first, repo.getStack(0));
		assertEquals(0, repo.getStack(0).getStepCount());

		Stack stack = repo.getStack(0);
		ArrayList<?> candidates = new ChordPattern("x", new int[] { 0, 4, 7 }).enumerateCandidates(null);
		// addStep returns the new step count.
		for (int i = 0; i < 3; i++)
			assertEquals(i + 1, stack.addStep((Candidate) candidates.get(i)));
		StackItem a = stack.getSteps().get(0), b = stack.getSteps().get(1), c = stack.getSteps().get(2);
		// moveStep places the item at the given index: moving a to 2 gives b, c, a.
		stack.moveStep(a, 2);
		assertEquals(Arrays.asList(b, c, a), stack.getSteps());
		stack.moveStep(a, 0);
		stack.moveStep(c, 1);
		assertEquals(Arrays.asList(a, c, b), stack.getSteps());
		// removeStep reports whether the item was present.
		assertEquals(true, stack.removeStep(c));
		assertEquals(false, stack.removeStep(c));
		assertEquals(Arrays.asList(a, b), stack.getSteps());
	}
}
