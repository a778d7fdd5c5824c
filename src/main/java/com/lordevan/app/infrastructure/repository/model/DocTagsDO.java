package com.lordevan.app.infrastructure.repository.model;

import androidx.room.Entity;

import java.io.Serializable;

/**
 * Serializable Room entity that declares no fields of its own.
 */
@Entity()
public class DocTagsDO implements Serializable {
}
