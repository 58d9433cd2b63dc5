/*
 * Maps one JSON object, whose keys name dawn, dusk, sunrise, sunset, UV, length and angle values,
 * onto String fields through Gson. Each @SerializedName gives the exact, case-sensitive JSON key,
 * so a response key spelled differently leaves its field null rather than failing. The keys mix
 * styles: Astronomical_Dawn uses underscores but AstronomicalDusk does not, so dawn and dusk names
 * cannot be derived from one another.
 */
package com.garvito.circadian.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RythmListingData {
    /**
     * Each field is a String, and Gson's string adapter also accepts a JSON number or boolean
     * here, keeping its text form, so numeric values arrive unconverted.
     */
    @SerializedName("Astronomical_Dawn")
    @Expose
    private String astronomicalDawn;
    @SerializedName("Nautical_Dawn")
    @Expose
    private String nauticalDawn;
    @SerializedName("Civil_Dawn")
    @Expose
    private String civilDawn;
    @SerializedName("sunrise")
    @Expose
    private String sunrise;
    /**
     * The key UVA_on maps to uVAOn, whose lowercase first letter gives the getter name getuVAOn
     * rather than getUVAOn.
     */
    @SerializedName("UVA_on")
    @Expose
    private String uVAOn;
    @SerializedName("UVB_on")
    @Expose
    private String uVBOn;
    /**
     * SolarNoon has no underscore, like the dusk keys, while sunrise and sunset are all lowercase;
     * serializing back to JSON uses these same keys.
     */
    @SerializedName("SolarNoon")
    @Expose
    private String solarNoon;
    @SerializedName("UVB_off")
    @Expose
    private String uVBOff;
    @SerializedName("UVA_off")
    @Expose
    private String uVAOff;
    @SerializedName("sunset")
    @Expose
    private String sunset;
    @SerializedName("CivilDusk")
    @Expose
    private String civilDusk;
    @SerializedName("NauticalDusk")
    @Expose
    private String nauticalDusk;
    @SerializedName("AstronomicalDusk")
    @Expose
    private String astronomicalDusk;
    /**
     * daylength, nightLength and sleepDuration are kept as text, so callers must parse them before
     * comparing or adding them.
     */
    @SerializedName("daylength")
    @Expose
    private String daylength;
    @SerializedName("nightLength")
    @Expose
    private String nightLength;
    @SerializedName("sleepDuration")
    @Expose
    private String sleepDuration;
    /**
     * ElevationAngle is also text; a reader that needs a number must parse it and handle null when
     * the key is absent.
     */
    @SerializedName("ElevationAngle")
    @Expose
    private String elevationAngle;

    public String getAstronomicalDawn() {
        return astronomicalDawn;
    }

    public void setAstronomicalDawn(String astronomicalDawn) {
        this.astronomicalDawn = astronomicalDawn;
    }

    public String getNauticalDawn() {
        return nauticalDawn;
    }

    public void setNauticalDawn(String nauticalDawn) {
        this.nauticalDawn = nauticalDawn;
    }

    public String getCivilDawn() {
        return civilDawn;
    }

    public void setCivilDawn(String civilDawn) {
        this.civilDawn = civilDawn;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getuVAOn() {
        return uVAOn;
    }

    public void setuVAOn(String uVAOn) {
        this.uVAOn = uVAOn;
    }

    public String getuVBOn() {
        return uVBOn;
    }

    public void setuVBOn(String uVBOn) {
        this.uVBOn = uVBOn;
    }

    public String getSolarNoon() {
        return solarNoon;
    }

    public void setSolarNoon(String solarNoon) {
        this.solarNoon = solarNoon;
    }

    public String getuVBOff() {
        return uVBOff;
    }

    public void setuVBOff(String uVBOff) {
        this.uVBOff = uVBOff;
    }

    public String getuVAOff() {
        return uVAOff;
    }

    public void setuVAOff(String uVAOff) {
        this.uVAOff = uVAOff;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public String getCivilDusk() {
        return civilDusk;
    }

    public void setCivilDusk(String civilDusk) {
        this.civilDusk = civilDusk;
    }

    public String getNauticalDusk() {
        return nauticalDusk;
    }

    public void setNauticalDusk(String nauticalDusk) {
        this.nauticalDusk = nauticalDusk;
    }

    public String getAstronomicalDusk() {
        return astronomicalDusk;
    }

    public void setAstronomicalDusk(String astronomicalDusk) {
        this.astronomicalDusk = astronomicalDusk;
    }

    public String getDaylength() {
        return daylength;
    }

    public void setDaylength(String daylength) {
        this.daylength = daylength;
    }

    public String getNightLength() {
        return nightLength;
    }

    public void setNightLength(String nightLength) {
        this.nightLength = nightLength;
    }

    public String getSleepDuration() {
        return sleepDuration;
    }

    public void setSleepDuration(String sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public String getElevationAngle() {
        return elevationAngle;
    }

    public void setElevationAngle(String elevationAngle) {
        this.elevationAngle = elevationAngle;
    }

}
