package com.brabelor.bindasapp;

public final class R {
}
