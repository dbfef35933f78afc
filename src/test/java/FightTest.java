import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class FightTest extends GameTest {

	/**
	 * Presses 5 and waits for the punch to run out, so the next one starts from a standing hero.
	 */
	void punch() throws Exception {
		g.press(53);
		g.await(() -> g.c.Hero.NowStatus == ActionCanvas.AC_STOP);
	}

	// puts enemy i beside the hero, dx to his right
	ActionCanvas.CEnemy near(int i, int dx) throws Exception {
		ActionCanvas.CEnemy e = g.c.Enemys[i];
		// Both coordinates are set on the event thread, between two paints, so no frame sees cx
		// moved and cy not.
		g.serially(() -> {
			e.cx = g.c.Hero.cx + dx;
			e.cy = g.c.Hero.cy;
		});
		return e;
	}

	// job 4: the hero walks, jumps and punches; enemies come up and strike him back
	@Test
	public void heroWalksJumpsPunchesAndEnemiesStrike() throws Exception {
		g = Game.inStage();
		ActionCanvas.CHero h = g.c.Hero;
		int x = h.cx, y = h.cy;
		g.action(Canvas.RIGHT);
		assertEquals(1, h.NowStatus);
		g.await(() -> h.NowStatus == ActionCanvas.AC_STOP);
		// One RIGHT press walks the hero 23 to the right.
		assertEquals(x + 23, h.cx);
		g.press(51);
		g.await(() -> h.cy < y);
		g.await(() -> h.NowStatus == ActionCanvas.AC_STOP);
		// The jump on 3 carries him another 40, from x + 23 to x + 63, and lands him at his old
		// height.
		assertEquals(x + 63, h.cx);
		assertEquals(y, h.cy);
		g.press(53);
		assertEquals(ActionCanvas.AC_FIST_1, h.NowStatus);
		g.await(() -> h.NowStatus == ActionCanvas.AC_STOP);

		int hp = h.Hp;
		int at = h.cx;
		// A real Random undoes calm(), so enemies may walk up and strike; the wait can take up to
		// await's 15 seconds.
		g.serially(() -> g.c.rand = new Random());
		g.await(() -> h.Hp < hp);
		assertEquals(ActionCanvas.AC_SHOCK, h.NowStatus);
		int facing = h.Direction;
		g.await(() -> h.NowStatus == ActionCanvas.AC_STOP);
		// Knockback is 9 away from the way he faces: Direction 1 sends him left, to at - 9.
		assertEquals("knocked back, away from the enemy", at + (facing == 1 ? -9 : 9), h.cx);
	}

	// job 5: blows kill the enemies, which give experience, money and levels; then the next sub-stage, and the stage's end
	@Test
	public void fightClearsSubStagesAndTheStage() throws Exception {
		g = Game.inStage();
		ActionCanvas.CHero h = g.c.Hero;
		// All four enemies stand 30 to the right, within reach, and dropPro 0 keeps drops out of
		// the figures.
		for (int i = 0; i < g.c.Max_Enemy; i++)
			near(i, 30).dropPro = 0;
		int hp = g.c.Enemys[0].Hp;
		punch();
		assertEquals(hp - (h.nat_Attack - g.c.Enemys[0].nat_Defence), g.c.Enemys[0].Hp);
		// Only enemies 0 and 2 are watched; the others share their spot and must fall too, since
		// Dead_EnemyCnt has to reach 4.
		while (g.c.Enemys[0].EStatus != 0 || g.c.Enemys[2].EStatus != 0)
			punch();
		g.await(() -> g.c.Dead_EnemyCnt == 4);
		// Four kills give 110 experience and 110 money, which is level 2 and two points to spend.
		assertEquals(110, h.Experi);
		assertEquals(110, h.Money);
		assertEquals(2, h.Level);
		assertEquals(2, g.c.Val_Level);

		// Sub-stages are 352 wide, so 330 is just short of sub-stage 0's right edge.
		g.serially(() -> h.cx = 330);
		g.action(Canvas.RIGHT);
		g.await(() -> g.c.Stage_SubNum == 1 && h.NowStatus == ActionCanvas.AC_STOP);
		assertEquals(4, g.c.Max_Enemy);
		// EStatus 2 is a living enemy of the new sub-stage; 0 is a dead one.
		assertEquals(2, g.c.Enemys[0].EStatus);

		g.serially(() -> {
			g.c.Stage_SubNum = 8;
			for (int i = 0; i < g.c.Max_Enemy; i++)
				g.c.Enemys[i].EStatus = 0;
			// Sub-stage 8 is stage 1's last: 8 * 352 + 330 = 3146 is near its right edge.
			h.cx = 8 * 352 + 330;
		});
		g.action(Canvas.RIGHT);
		g.await(() -> g.c.GameState == ActionCanvas.DIAL);
		// # skips the closing dialogue; Stage_Num already points at the next stage.
		g.press(35);
		assertEquals(ActionCanvas.SELL_QU, g.c.GameState);
		assertEquals(1, g.c.Stage_Num);
	}

	// a punch lands on an enemy in front within reach, not behind the hero; at least 1 HP goes
	@Test
	public void punchHitsOnlyInFront() throws Exception {
		g = Game.inStage();
		// 40 ahead is within reach, 60 ahead is not, and 20 behind lies outside the punch.
		ActionCanvas.CEnemy front = near(0, 40), behind = near(1, -20), far = near(2, 60);
		// A defence far above the attack still costs 1 HP.
		front.nat_Defence = 1000;
		int f = front.Hp, b = behind.Hp, r = far.Hp;
		punch();
		assertEquals(f - 1, front.Hp);
		assertEquals(b, behind.Hp);
		assertEquals(r, far.Hp);
		g.action(Canvas.LEFT);
		g.await(() -> g.c.Hero.NowStatus == ActionCanvas.AC_STOP);
		// The walk moved the hero, so enemy 1 is put 20 to his left again, now in front of him.
		near(1, -20);
		punch();
		assertTrue(behind.Hp < b);
	}

	// the combo: 5 again while the punch is early hits a second time
	@Test
	public void secondPunchOfTheComboHitsAgain() throws Exception {
		g = Game.inStage();
		ActionCanvas.CEnemy e = near(0, 30);
		e.Hp = 10000;
		// Both presses run in one event-thread call, so the second comes while the first punch is
		// still early.
		g.serially(() -> {
			g.c.keyPressed(53);
			g.c.keyPressed(53);
		});
		assertEquals(ActionCanvas.AC_FIST_2, g.c.Hero.NowStatus);
		g.await(() -> g.c.Hero.NowStatus == ActionCanvas.AC_STOP);
		assertEquals(10000 - 2 * (g.c.Hero.nat_Attack - e.nat_Defence), e.Hp);
	}

	// magic needs stage 2 and 20 MP; it strikes within 100 and takes magic defence
	@Test
	public void magicCostsMpAndStrikesAround() throws Exception {
		g = Game.inStage();
		ActionCanvas.CHero h = g.c.Hero;
		// At 90 the enemy is out of a punch's reach but within magic's 100.
		ActionCanvas.CEnemy e = near(0, 90);
		int mp = h.Mp, hp = e.Hp;
		g.press(57);
		assertEquals("no magic on stage 1", mp, h.Mp);
		// Stage_Num counts from 0, so 1 is stage 2.
		g.serially(() -> g.c.Stage_Num = 1);
		g.press(57);
		assertEquals(ActionCanvas.AC_MAGIC_1, h.NowStatus);
		assertEquals(mp - 20, h.Mp);
		g.await(() -> h.NowStatus == ActionCanvas.AC_STOP);
		assertEquals(hp - (h.mag_Attack - e.mag_Defence), e.Hp);
		// 19 MP is below the 20 a spell costs, so 9 does nothing.
		g.serially(() -> h.Mp = 19);
		g.press(57);
		assertEquals(ActionCanvas.AC_STOP, h.NowStatus);
	}

	// an enemy with dropPro 100 leaves an item that goes into the inventory, beside the copies bought
	@Test
	public void deadEnemyDropsItsItemIntoTheInventory() throws Exception {
		g = Game.inStage();
		ActionCanvas.CEnemy e = near(0, 30);
		e.Hp = 1;
		e.dropPro = 100;
		// calm() makes nextInt return 99, and the kind dropped is 99 % 18 = 9; one bought copy of
		// it is set in advance.
		g.c.Item[99 % 18].Buycnt = 1;
		punch();
		assertEquals(0, e.EStatus);
		assertEquals(99 % 18, e.itemKind);
		assertEquals(1, g.c.Item[e.itemKind].Havecnt);
		assertEquals("a bought copy stays", 1, g.c.Item[e.itemKind].Buycnt);
		assertEquals(e.Experi, g.c.Hero.Money);
	}

	// an enemy's strike lands within its reach only; at 0 HP the continue screen opens
	@Test
	public void enemyStrikesWithinReachAndHpZeroEndsThePlay() throws Exception {
		g = Game.inStage();
		ActionCanvas.CHero h = g.c.Hero;
		ActionCanvas.CEnemy e = near(2, 70);
		int hp = h.Hp;
		// CharStatus 10 starts the enemy's strike, and it falls back to 0 when the strike is done.
		g.serially(() -> e.CharStatus = 10);
		g.await(() -> e.CharStatus == 0);
		assertEquals("out of reach", hp, h.Hp);
		near(2, 30);
		g.serially(() -> e.CharStatus = 10);
		g.await(() -> h.Hp < hp);
		assertEquals(ActionCanvas.AC_SHOCK, h.NowStatus);
		// Direction 1 means the hero faces the enemy on his right.
		assertEquals(1, h.Direction);
		g.serially(() -> h.Hp = 0);
		g.await(() -> g.c.GameState == ActionCanvas.CONTINUE);
	}

	// while an enemy lives the hero is held at the sub-stage's right edge
	@Test
	public void livingEnemiesHoldTheHeroInTheSubStage() throws Exception {
		g = Game.inStage();
		g.serially(() -> {
			for (int i = 1; i < g.c.Max_Enemy; i++)
				g.c.Enemys[i].EStatus = 0;
			g.c.Hero.cx = 340;
		});
		// Three walks from 340 would pass 352 if he were not held.
		for (int i = 0; i < 3; i++) {
			g.action(Canvas.RIGHT);
			g.await(() -> g.c.Hero.NowStatus == ActionCanvas.AC_STOP);
		}
		assertEquals(0, g.c.Stage_SubNum);
		assertTrue(g.c.Hero.cx <= 352);
	}
}
