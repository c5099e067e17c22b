/*
 * Implements the proxy for the dedicated server, where every GUI, setup and state-report method
 * does nothing, so shared code can call them on either side.
 */
package com.renmerix;

import java.util.List;

/**
 * Server side: there is nothing to draw, so every method is empty.
 */
public class ServerProxy implements IProxy {

	@Override
	public void init() { }

	@Override
	public void postInit() { }

	@Override
	public void openRetrieveGui(List<String[]> entries) { }

	@Override
	public void openEdoGui(List<String[]> entries, boolean facesCaster, boolean lidsShut, boolean arriveAsleep,
                           boolean staysOpen) { }

	@Override
	public void openEdoCommandGui(List<String[]> entries) { }

	@Override
	public void reportEdoState(String mode, float value) { }

	@Override
	public void openShikiChoice(boolean canTakeSoul) { }

}
