package com.lorvera.greenmoov.models;

/**
 * Pickup and SIM rates of listRatePickupSim. The app reads none of them.
 */
public class ModelRates {
}
