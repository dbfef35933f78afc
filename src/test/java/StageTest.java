import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;
import org.junit.Test;

public class StageTest extends GameTest {

	// the first figures of the saved record: stage, Hp, Mp, Experi, Level, Strength
	int[] saved() throws Exception {
		int[] a = new int[6];
		g.serially(() -> {
			try {
				// With false the open fails when there is no save; the save is record 1.
				RecordStore db = RecordStore.openRecordStore("nMahuan", false);
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(db.getRecord(1)));
				for (int i = 0; i < a.length; i++)
					a[i] = in.readInt();
				db.closeRecordStore();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return a;
	}

	// ends the current stage: its last sub-stage cleared and the hero at its right edge, walking on
	void clearStage(int lastSub) throws Exception {
		g.serially(() -> {
			g.c.Stage_SubNum = lastSub;
			for (int i = 0; i < g.c.Max_Enemy; i++)
				g.c.Enemys[i].EStatus = 0;
			// Sub-stages are 352 wide; 330 is just short of the last one's right edge.
			g.c.Hero.cx = lastSub * 352 + 330;
		});
		g.action(Canvas.RIGHT);
		g.await(() -> g.c.GameState == ActionCanvas.DIAL);
	}

	// a save of the stage with these stats, then the main menu through the game menu
	void saveAndLeave(int stage) throws Exception {
		g.serially(() -> {
			g.c.Stage_Num = stage;
			g.c.Hero.Strength = 61;
			g.c.Hero.Force = 44;
			g.c.Hero.Experi = 777;
			g.c.Hero.Money = 321;
			g.c.Hero_army[0][0] = 2;
			g.c.Item[16].Havecnt = 3;
			// PutUserNV writes the save with these figures.
			g.c.PutUserNV();
		});
		// -6 opens the game menu, and 4 picks its entry back to the main menu.
		g.press(-6, 52);
		assertEquals(ActionCanvas.MENU, g.c.GameState);
	}

	// job 3: the intro dialogue pages on 5, FIRE and *, # skips it; stage 1 starts with its enemies, saved
	@Test
	public void newGameTellsTheIntroThenStartsStageOneSaved() throws Exception {
		g = Game.atMenu();
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.DIAL, g.c.GameState);
		// 5, * and FIRE each turn an intro page; # skips the rest from any page.
		g.press(53, 42);
		g.action(Canvas.FIRE);
		assertEquals(6, g.c.page_No);
		g.press(35);
		assertEquals(ActionCanvas.GAME, g.c.GameState);
		assertEquals(0, g.c.Stage_Num);
		assertEquals(4, g.c.Max_Enemy);
		assertEquals(2, g.c.Enemys[3].EStatus);
		// The save is written as the stage starts: stage 0 and 200 HP.
		assertEquals(0, saved()[0]);
		assertEquals(200, saved()[1]);
	}

	// job 6: the shop after a stage sells and buys, * goes back to the question, # plays the next stage, saved
	@Test
	public void shopAfterTheStageSellsBuysAndPlaysOn() throws Exception {
		g = Game.inStage();
		clearStage(8);
		g.press(35);
		assertEquals(ActionCanvas.SELL_QU, g.c.GameState);
		g.serially(() -> {
			g.c.Hero.Money = 1000;
			g.c.Item[0].Havecnt = 1;
		});
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.SHOPPING, g.c.GameState);
		// Selling item 0 pays 150: 1000 becomes 1150.
		g.action(Canvas.FIRE);
		assertEquals(0, g.c.Item[0].Havecnt);
		assertEquals(1150, g.c.Hero.Money);
		// * goes back to the sell-or-buy question.
		g.press(42);
		assertEquals(ActionCanvas.SELL_QU, g.c.GameState);
		g.action(Canvas.DOWN);
		// DOWN and FIRE choose buying; RIGHT moves to item 1, which costs 250: 1150 becomes 900.
		g.action(Canvas.FIRE);
		g.action(Canvas.RIGHT);
		g.action(Canvas.FIRE);
		assertEquals(1, g.c.Item[1].Buycnt);
		assertEquals(900, g.c.Hero.Money);
		g.press(42);
		g.action(Canvas.UP);
		g.action(Canvas.FIRE);
		// Selling the bought item 1 pays 250 back: 900 becomes 1150.
		g.action(Canvas.FIRE);
		g.action(Canvas.FIRE);
		assertEquals("a bought item sells once", 1150, g.c.Hero.Money);
		assertEquals(0, g.c.Item[1].Havecnt + g.c.Item[1].Buycnt);
		g.press(35);
		assertEquals(ActionCanvas.GAME, g.c.GameState);
		assertEquals(1, g.c.Stage_Num);
		assertEquals(1, saved()[0]);
	}

	// buying past the money and selling what is not held are refused
	@Test
	public void shopRefusesWhatCannotBePaidOrIsNotHeld() throws Exception {
		g = Game.inStage();
		clearStage(8);
		// -6 chooses selling; nothing is held, so the sale is refused.
		g.press(35, -6);
		g.serially(() -> g.c.Hero.Money = 100);
		g.action(Canvas.FIRE);
		assertTrue(g.c.no_sell);
		assertEquals(100, g.c.Hero.Money);
		// no_sell is cleared by hand so the next refusal can be seen.
		g.serially(() -> g.c.no_sell = false);
		g.press(42);
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		assertTrue(g.c.no_sell);
		// In the buy list DOWN lands on Shop_Array[6], which costs more than the 100 held.
		assertEquals(0, g.c.Item[g.c.Shop_Array[6]].Buycnt);
		assertEquals(100, g.c.Hero.Money);
	}

	// job 7: # opens the function menu; a point goes to strength, a potion restores HP
	@Test
	public void functionMenuSpendsPointsAndDrinksPotions() throws Exception {
		g = Game.inStage();
		ActionCanvas.CHero h = g.c.Hero;
		g.serially(() -> {
			g.c.Val_Level = 1;
			g.c.Item[16].Havecnt = 1;
			h.Hp = 50;
		});
		// # in play opens the function menu; FIRE opens hero stats, and FIRE again spends the one
		// point on strength.
		g.press(35);
		assertEquals(ActionCanvas.FUNC_OP, g.c.GameState);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.HERO_OP, g.c.GameState);
		g.action(Canvas.FIRE);
		assertEquals(51, h.Strength);
		// MaxHp is 4 × Strength: 51 gives 204.
		assertEquals(204, h.MaxHp);
		assertEquals(0, g.c.Val_Level);
		g.press(35);
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.TOOL_SELE, g.c.GameState);
		// Two DOWN and four RIGHT land on item 16, the potion.
		g.action(Canvas.DOWN);
		g.action(Canvas.DOWN);
		for (int i = 0; i < 4; i++)
			g.action(Canvas.RIGHT);
		g.action(Canvas.FIRE);
		// The potion fills HP up to MaxHp, 204.
		assertEquals(204, h.Hp);
		assertEquals(0, g.c.Item[16].Havecnt);
		// # # steps back out to the game.
		g.press(35, 35);
		assertEquals(ActionCanvas.GAME, g.c.GameState);
	}

	// wearing a weapon takes it from the inventory, gives back the one worn and moves nat_Attack by their figures
	@Test
	public void wearingAWeaponSwapsItWithTheOneWorn() throws Exception {
		g = Game.inStage();
		ActionCanvas.CHero h = g.c.Hero;
		int attack = h.nat_Attack;
		g.serially(() -> g.c.Item[1].Havecnt = 1);
		// # then 2 opens the item menu; RIGHT moves to item 1, and FIRE wears it.
		g.press(35, 50);
		g.action(Canvas.RIGHT);
		g.action(Canvas.FIRE);
		assertEquals(1, g.c.Hero_army[0][0]);
		// Column 3 of iTem_pro is an item's figure: the old weapon 0's is taken off and item 1's
		// is added.
		assertEquals(attack - g.c.iTem_pro[0][3] + g.c.iTem_pro[1][3], h.nat_Attack);
		assertEquals(0, g.c.Item[1].Havecnt);
		assertEquals(1, g.c.Item[0].Havecnt);
	}

	// the wing worn from the item menu sets haveWing, and # # leads back to the game
	@Test
	public void wearingTheWingLeavesTheGameRunning() throws Exception {
		g = Game.inStage();
		g.serially(() -> g.c.Item[13].Havecnt = 1);
		g.press(35, 50);
		g.action(Canvas.DOWN);
		g.action(Canvas.DOWN);
		g.action(Canvas.RIGHT);
		g.action(Canvas.FIRE);
		assertTrue(g.c.haveWing);
		g.press(35, 35);
		assertEquals(ActionCanvas.GAME, g.c.GameState);
	}

	// no point, no change; force raises both attacks, magic raises MP
	@Test
	public void attributePointsAreSpentOnlyWhenThereAreSome() throws Exception {
		g = Game.inStage();
		ActionCanvas.CHero h = g.c.Hero;
		int nat = h.nat_Attack, mag = h.mag_Attack, mp = h.MaxMp;
		// # then 1 opens hero stats directly.
		g.press(35, 49);
		assertEquals(ActionCanvas.HERO_OP, g.c.GameState);
		g.action(Canvas.FIRE);
		// With no point to spend, Strength stays at 50.
		assertEquals(50, h.Strength);
		g.serially(() -> g.c.Val_Level = 2);
		g.action(Canvas.RIGHT);
		g.action(Canvas.FIRE);
		assertEquals(31, h.Force);
		// One Force point adds 2 to both attacks.
		assertEquals(nat + 2, h.nat_Attack);
		assertEquals(mag + 2, h.mag_Attack);
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		assertEquals(31, h.Magic);
		assertEquals(mp + 2, h.MaxMp);
		assertEquals(0, g.c.Val_Level);
	}

	// job 8: the right soft key pauses and resumes; the left one opens the game menu
	@Test
	public void pauseAndGameMenu() throws Exception {
		g = Game.inStage();
		g.press(-7);
		assertEquals(ActionCanvas.PAUSE, g.c.GameState);
		g.press(-7);
		assertEquals(ActionCanvas.GAME, g.c.GameState);
		g.press(-6);
		assertEquals(ActionCanvas.GAMEPOP, g.c.GameState);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.GAME, g.c.GameState);
		g.press(-6);
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.OPTION, g.c.GameState);
		g.press(-7);
		assertEquals(ActionCanvas.GAME, g.c.GameState);
		g.press(-6, 51);
		assertEquals(ActionCanvas.HELP, g.c.GameState);
		g.press(-7);
		assertEquals(ActionCanvas.GAME, g.c.GameState);
		g.press(-6);
		g.action(Canvas.UP);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.MENU, g.c.GameState);
	}

	// job 9: at 0 HP the continue screen goes on from the last save, or back to the main menu
	@Test
	public void defeatContinuesFromTheSaveOrLeaves() throws Exception {
		g = Game.inStage();
		g.serially(() -> g.c.Hero.Hp = 0);
		g.await(() -> g.c.GameState == ActionCanvas.CONTINUE);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.GAME, g.c.GameState);
		// Continue restores the saved 200 HP.
		assertEquals(200, g.c.Hero.Hp);
		g.serially(() -> g.c.Hero.Hp = 0);
		g.await(() -> g.c.GameState == ActionCanvas.CONTINUE);
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.MENU, g.c.GameState);
	}

	// job 10 with a save: a fresh hero, as after a restart, goes on with the saved stage, stats and items
	@Test
	public void continueLoadsTheSavedStageStatsAndItems() throws Exception {
		g = Game.inStage();
		saveAndLeave(1);
		// A fresh CHero drops the stats held in memory, so the figures below can only come from
		// the save.
		g.serially(() -> g.c.Hero = g.c.new CHero());
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.GAME, g.c.GameState);
		ActionCanvas.CHero h = g.c.Hero;
		assertEquals(1, g.c.Stage_Num);
		assertEquals(61, h.Strength);
		assertEquals(777, h.Experi);
		assertEquals(321, h.Money);
		assertEquals(2, g.c.Hero_army[0][0]);
		assertEquals(3, g.c.Item[16].Havecnt);
		// 4 × 61 saved Strength = 244.
		assertEquals(244, h.MaxHp);
		// 2 × Force plus the bonus of weapon 2, which Hero_army[0][0] holds.
		assertEquals(44 * 2 + g.c.iTem_pro[2][3], h.nat_Attack);
		int x = h.cx;
		g.action(Canvas.RIGHT);
		g.await(() -> h.cx > x && h.NowStatus == ActionCanvas.AC_STOP);
	}

	// a wing worn and saved counts in nat_Defence after Continue, as after a restart; a new game has none
	@Test
	public void savedWingCountsInDefenceAfterContinueButNotInANewGame() throws Exception {
		g = Game.inStage();
		int[][] pro = g.c.iTem_pro;
		// Column 3 figures of items 4, 10 and 7, which count in nat_Defence along with the wing.
		int items = pro[4][3] + pro[10][3] + pro[7][3];
		g.serially(() -> {
			g.c.Item[13].Havecnt = 1;
			g.c.Item_Wear(13);
		});
		saveAndLeave(1);
		g.serially(() -> {
			g.c.Hero = g.c.new CHero();
			// haveWing is cleared too, so the wing can only come from the save.
			g.c.haveWing = false;
		});
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		// (61 + 20) / 2 = 40 from the saved Strength, plus the items and the wing.
		assertEquals((61 + 20) / 2 + items + pro[13][3], g.c.Hero.nat_Defence);
		g.press(-6, 52);
		// Back at the menu, UP reaches New Game, and # skips its intro.
		g.action(Canvas.UP);
		g.action(Canvas.FIRE);
		g.press(35);
		assertEquals(ActionCanvas.GAME, g.c.GameState);
		// A new game gives (50 + 20) / 2 = 35 plus the items, without the wing.
		assertEquals((50 + 20) / 2 + items, g.c.Hero.nat_Defence);
	}

	// job 13: after the last stage the closing dialogue, then the main menu
	@Test
	public void lastStageEndsWithTheClosingDialogue() throws Exception {
		g = Game.inStage();
		// Stage_Num 6 is the last stage, and 7 is its last sub-stage.
		saveAndLeave(6);
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		assertEquals(6, g.c.Stage_Num);
		clearStage(7);
		// Five presses of 5 page through the closing dialogue; the sixth leaves it.
		for (int i = 0; i < 5; i++)
			g.press(53);
		assertEquals(ActionCanvas.DIAL, g.c.GameState);
		g.press(53);
		assertEquals(ActionCanvas.MENU, g.c.GameState);
		assertEquals(0, g.c.Stage_Num);
	}
}
