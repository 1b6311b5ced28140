/*
 * Stand-in for China Telecom's billing SDK: what its exit dialog calls back.
 */
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}
