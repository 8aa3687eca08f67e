package com.brabelor.entity;

/**
 * Bean class for the trivia screen
 * 
 */
public class TriviaEntity {

	/** Resource id for trivia layout */
	public int triviaLayoutID;

	/** Header title text */
	public String headerText;
}
