/*
 * Stores conversations in a Room database and reads each one back as a full ConversationEntity
 * with all its related rows. Writes go through prepared insert, update and delete adapters that
 * bind each column by position. Each read runs one query on the parent table and collects the keys
 * of every related row into ArrayMap or LongSparseArray placeholders. It then rewinds the cursor,
 * calls one batched loader per relation and builds the result objects from the filled maps.
 * Loaders call one another down from conversation entries to messages, forms, sections, inputs and
 * options, and the parse methods turn stored strings back into enums, throwing on any value they
 * do not know.
 */
package app.core;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * One instance serves all calls, because every adapter and shared statement is created in the
 * constructor and kept. Reads use only the private load methods below. Each of those fills a map
 * the caller supplies instead of returning a value, and that lets a parent query collect the
 * children of all its rows into one IN query per relation.
 */
public final class ConversationDaoImpl extends ConversationDao {
    /**
     * Every adapter, shared statement and cursor query in this class runs against this database.
     * It also opens and ends the transaction that each database method wraps around its work.
     */
    private final RoomDatabase __db;
    /**
     * Inserts a whole ConversationRecord with INSERT OR IGNORE and is used by insertAll and
     * insertConversation. Inserting an identifier that already exists therefore leaves the stored
     * row untouched instead of raising a constraint error.
     */
    private final EntityInsertionAdapter<ConversationRecord> conversationInsertAdapter;
    private final EntityDeletionOrUpdateAdapter<ConversationRecord> conversationDeleteAdapter;
    /**
     * Rewrites all twelve stored columns of the conversation whose identifier matches;
     * updateConversation uses it.
     */
    private final EntityDeletionOrUpdateAdapter<ConversationRecord> conversationUpdateAdapter;
    /**
     * This adapter and the four below each update a few columns of one conversation. Each is bound
     * from a small update object that carries the conversation id, and that id is bound twice:
     * once for the SET identifier column and once for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<InboundWatermarkUpdate> inboundWatermarkAdapter;
    private final EntityDeletionOrUpdateAdapter<OutboundWatermarkUpdate> outboundWatermarkAdapter;
    private final EntityDeletionOrUpdateAdapter<NameAndCreatedAtUpdate> nameAndCreatedAtAdapter;
    private final EntityDeletionOrUpdateAdapter<PreChatTimestampUpdate> preChatTimestampAdapter;
    private final EntityDeletionOrUpdateAdapter<PreChatFieldsUpdate> preChatFieldsAdapter;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteByDeveloperNameStatement;
    /**
     * A conditional timestamp update that can only move lastActivityTimestamp forward;
     * updateLastActivityTimestamp binds and runs it.
     */
    private final SharedSQLiteStatement updateActivityStatement;

    /**
     * Builds each adapter and shared statement once against the given database. Binding is by
     * position starting at 1, so the order of the bind calls in each adapter must match the order
     * of the ? placeholders in its createQuery text; moving a column in one without the other
     * writes values into the wrong columns.
     */
    public ConversationDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.conversationInsertAdapter = new EntityInsertionAdapter<ConversationRecord>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, ConversationRecord entity) {
                // The UUID key is stored as a byte blob. Reads convert it back with
                // UUIDUtil.convertByteToUUID, and any lookup by id must bind the same byte form,
                // or no row will match.
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
                statement.bindString(2, entity.getDeveloperName());
                // createdAt is nullable: a null value is stored as SQL NULL, which the read path
                // in getConversation turns back into a null Long.
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getCreatedAt());
                }
                // Both high watermark entry ids are optional. When present, getConversation uses
                // them as the keys that load the inbound and outbound entry relations.
                if (entity.getInboundHighWatermarkEntryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getInboundHighWatermarkEntryId());
                }
                if (entity.getOutboundHighWatermarkEntryId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOutboundHighWatermarkEntryId());
                }
                // lastActivityTimestamp is a primitive long, so it is always bound and never NULL.
                // getConversation also uses it as the key for the entry it finds by
                // transcriptedTimestamp.
                statement.bindLong(6, entity.getLastActivityTimestamp());
                if (entity.getPreChatSubmissionTimestamp() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getPreChatSubmissionTimestamp());
                }
                // Terms and conditions are flattened into columns 8 to 12 of the same row. When
                // the object is null, all five columns are written as NULL, which is exactly the
                // case the read path maps back to a null TermsConditionsState.
                TermsConditionsState termsAndConditions = entity.getTermsAndConditions();
                if (termsAndConditions != null) {
                    statement.bindLong(8, termsAndConditions.isEnabled() ? 1L : 0L);
                    // isRequired is a nullable Boolean, so it has three stored states: null
                    // becomes NULL, true becomes 1 and false becomes 0. On read, 0 becomes false
                    // and any other integer becomes true.
                    final Integer required = termsAndConditions.isRequired() == null ? null : (termsAndConditions.isRequired() ? 1 : 0);
                    if (required == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindLong(9, required);
                    }
                    if (termsAndConditions.getLabel() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, termsAndConditions.getLabel());
                    }
                    // isEnabled and isChecked are plain booleans stored as 1 or 0, so they are
                    // never NULL while the terms object exists.
                    statement.bindLong(11, termsAndConditions.isChecked() ? 1L : 0L);
                    // The error type is encoded by PreChatErrorTypeConverter.toStorageValue and
                    // bound with bindString, which has no null branch. getConversation decodes
                    // this column with the same converter's fromStorageValue.
                    final String errorType = PreChatErrorTypeConverter.toStorageValue(termsAndConditions.getErrorType());
                    statement.bindString(12, errorType);
                } else {
                    // With no terms object, every embedded column is cleared, so a partial terms
                    // state cannot be read back later.
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
            }

            @Override
            protected String createQuery() {
                // OR IGNORE turns a conflicting insert into a no-op. The adapter's insert methods
                // then report -1 for that row instead of throwing, so callers can tell an existing
                // conversation from a new one.
                return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Deletes one conversation by identifier; it reads no other field of the entity.
        this.conversationDeleteAdapter = new EntityDeletionOrUpdateAdapter<ConversationRecord>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, ConversationRecord entity) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
            }

            @Override
            protected String createQuery() {
                return "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?";
            }
        };
        // Update-by-entity adapter. It binds the same twelve columns as the insert adapter, then
        // binds the identifier again as parameter 13 for the WHERE clause.
        this.conversationUpdateAdapter = new EntityDeletionOrUpdateAdapter<ConversationRecord>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, ConversationRecord entity) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
                statement.bindString(2, entity.getDeveloperName());
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getCreatedAt());
                }
                if (entity.getInboundHighWatermarkEntryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getInboundHighWatermarkEntryId());
                }
                if (entity.getOutboundHighWatermarkEntryId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOutboundHighWatermarkEntryId());
                }
                statement.bindLong(6, entity.getLastActivityTimestamp());
                if (entity.getPreChatSubmissionTimestamp() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getPreChatSubmissionTimestamp());
                }
                TermsConditionsState termsAndConditions = entity.getTermsAndConditions();
                if (termsAndConditions != null) {
                    statement.bindLong(8, termsAndConditions.isEnabled() ? 1L : 0L);
                    final Integer required = termsAndConditions.isRequired() == null ? null : (termsAndConditions.isRequired() ? 1 : 0);
                    if (required == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindLong(9, required);
                    }
                    if (termsAndConditions.getLabel() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, termsAndConditions.getLabel());
                    }
                    statement.bindLong(11, termsAndConditions.isChecked() ? 1L : 0L);
                    final String errorType = PreChatErrorTypeConverter.toStorageValue(termsAndConditions.getErrorType());
                    statement.bindString(12, errorType);
                } else {
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
                // Parameter 13 is the WHERE key. It is the same identifier as parameter 1, so this
                // update never changes the primary key value.
                statement.bindBlob(13, UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
            }

            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint failure abort this statement with an exception. When
                // no row has the identifier, zero rows change and no error is raised.
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?";
            }
        };
        // Writes only inboundHighWatermarkEntryId for the conversation and leaves all other
        // columns as they are.
        this.inboundWatermarkAdapter = new EntityDeletionOrUpdateAdapter<InboundWatermarkUpdate>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, InboundWatermarkUpdate entity) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
                // The entry id is bound with bindString and has no null branch, so the update
                // object must carry a non-null id. This adapter cannot clear a watermark.
                statement.bindString(2, entity.getEntryId());
                statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
            }
        };
        // Same as the inbound adapter, but for outboundHighWatermarkEntryId. It takes the same
        // three parameters in the same order: id, entry id, id.
        this.outboundWatermarkAdapter = new EntityDeletionOrUpdateAdapter<OutboundWatermarkUpdate>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, OutboundWatermarkUpdate entity) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
                statement.bindString(2, entity.getEntryId());
                statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
            }
        };
        // Writes developerName and createdAt together. Here createdAt is bound with bindLong and
        // has no NULL branch, unlike the binding in the full-row adapters.
        this.nameAndCreatedAtAdapter = new EntityDeletionOrUpdateAdapter<NameAndCreatedAtUpdate>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, NameAndCreatedAtUpdate entity) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
                statement.bindString(2, entity.getDeveloperName());
                statement.bindLong(3, entity.getCreatedAt());
                statement.bindBlob(4, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ? WHERE `identifier` = ?";
            }
        };
        // Sets preChatSubmissionTimestamp alone; the timestamp is bound as a long with no NULL
        // case.
        this.preChatTimestampAdapter = new EntityDeletionOrUpdateAdapter<PreChatTimestampUpdate>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, PreChatTimestampUpdate entity) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
                statement.bindLong(2, entity.getTimestamp());
                statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`preChatSubmissionTimestamp` = ? WHERE `identifier` = ?";
            }
        };
        // Updates only the five embedded terms-and-conditions columns, so the terms state can
        // change without touching watermarks or timestamps.
        this.preChatFieldsAdapter = new EntityDeletionOrUpdateAdapter<PreChatFieldsUpdate>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, PreChatFieldsUpdate entity) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
                statement.bindLong(2, entity.isEnabled() ? 1L : 0L);
                // Uses the same three-state encoding of required as the full-row adapters: null
                // becomes NULL, true becomes 1 and false becomes 0.
                final Integer required = entity.isRequired() == null ? null : (entity.isRequired() ? 1 : 0);
                if (required == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, required);
                }
                if (entity.getLabel() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLabel());
                }
                statement.bindLong(5, entity.isChecked() ? 1L : 0L);
                // This adapter encodes the error type with errorTypeName, which writes the
                // constant's name; for example, MaxLength is stored as the text MaxLength. A null
                // error type throws NullPointerException from that method's switch before anything
                // is written.
                final String errorType = ConversationDaoImpl.this.errorTypeName(entity.getErrorType());
                statement.bindString(6, errorType);
                // Parameter 7 is the WHERE key and must be the same id as parameter 1.
                statement.bindBlob(7, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?";
            }
        };
        // Shared statement that deletes by identifier; it takes a single blob parameter.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DatabaseConversation WHERE identifier = ?";
                return _query;
            }
        };
        // Deletes every conversation whose developerName equals the bound string, which can match
        // no rows, one row or many.
        this.deleteByDeveloperNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DatabaseConversation WHERE developerName = ?";
                return _query;
            }
        };
        this.updateActivityStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The new timestamp is bound twice: once as the value and once in the guard. With
                // a stored value of 1000, binding 900 or 1000 matches no row, while binding 1200
                // updates it. The stored timestamp therefore never decreases.
                final String _query = "\n        UPDATE DatabaseConversation SET lastActivityTimestamp = ? \n        WHERE identifier = ? AND lastActivityTimestamp < ?\n    ";
                return _query;
            }
        };
    }

    /**
     * Decodes the stored field type string. A Java String switch is exact and case-sensitive, so
     * Text maps to PreChatFieldType.Text but text throws IllegalArgumentException, and a null
     * value throws NullPointerException. The loaders do not catch either exception, so it ends the
     * whole read that called this method.
     */
    private PreChatFieldType parsePreChatFieldType(String value) {
        switch (value) {
            case "Number":
                return PreChatFieldType.Number;
            case "ChoiceList":
                return PreChatFieldType.ChoiceList;
            case "Text":
                return PreChatFieldType.Text;
            case "Email":
                return PreChatFieldType.Email;
            case "Phone":
                return PreChatFieldType.Phone;
            case "Checkbox":
                return PreChatFieldType.Checkbox;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes failureType from a routing result row; for example, SubmissionError maps to
     * RoutingFailureType.SubmissionError. None and Unknown are both accepted stored values and are
     * distinct from an unrecognised string, which throws.
     */
    private RoutingFailureType parseRoutingFailureType(String value) {
        switch (value) {
            case "Cancelled":
                return RoutingFailureType.Cancelled;
            case "SubmissionError":
                return RoutingFailureType.SubmissionError;
            case "RoutingError":
                return RoutingFailureType.RoutingError;
            case "None":
                return RoutingFailureType.None;
            case "Unknown":
                return RoutingFailureType.Unknown;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Accepts only Initial and Transfer. Any other routingType string throws, which ends the load
     * of that routing result and of every entry built around it.
     */
    private RoutingType parseRoutingType(String value) {
        switch (value) {
            case "Initial":
                return RoutingType.Initial;
            case "Transfer":
                return RoutingType.Transfer;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes the workType of a routing work result and accepts exactly the four names listed; any
     * other spelling throws.
     */
    private RoutingWorkType parseRoutingWorkType(String value) {
        switch (value) {
            case "Accepted":
                return RoutingWorkType.Accepted;
            case "Assigned":
                return RoutingWorkType.Assigned;
            case "Declined":
                return RoutingWorkType.Declined;
            case "Closed":
                return RoutingWorkType.Closed;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * SingleInputSection is the only section type this method knows, so any other stored
     * sectionType makes loadSingleInputSections throw.
     */
    private InputSection.SectionType parseSectionType(String value) {
        switch (value) {
            case "SingleInputSection":
                return InputSection.SectionType.SingleInputSection;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes the optional textContentType of a text input. loadTextInputs checks for NULL first,
     * so only non-null strings reach this method. For example, PostalCode maps to
     * TextContentType.PostalCode, while an unlisted value such as Email throws.
     */
    private Input.TextInput.TextContentType parseTextContentType(String value) {
        switch (value) {
            case "FullStreetAddress":
                return Input.TextInput.TextContentType.FullStreetAddress;
            case "CreditCardNumber":
                return Input.TextInput.TextContentType.CreditCardNumber;
            case "JobTitle":
                return Input.TextInput.TextContentType.JobTitle;
            case "FamilyName":
                return Input.TextInput.TextContentType.FamilyName;
            case "AddressCityAndState":
                return Input.TextInput.TextContentType.AddressCityAndState;
            case "EmailAddress":
                return Input.TextInput.TextContentType.EmailAddress;
            case "GivenName":
                return Input.TextInput.TextContentType.GivenName;
            case "PostalCode":
                return Input.TextInput.TextContentType.PostalCode;
            case "OneTimeCode":
                return Input.TextInput.TextContentType.OneTimeCode;
            case "Username":
                return Input.TextInput.TextContentType.Username;
            case "NewPassword":
                return Input.TextInput.TextContentType.NewPassword;
            case "TelephoneNumber":
                return Input.TextInput.TextContentType.TelephoneNumber;
            case "URL":
                return Input.TextInput.TextContentType.URL;
            case "Name":
                return Input.TextInput.TextContentType.Name;
            case "Nickname":
                return Input.TextInput.TextContentType.Nickname;
            case "CountryName":
                return Input.TextInput.TextContentType.CountryName;
            case "AddressCity":
                return Input.TextInput.TextContentType.AddressCity;
            case "AddressState":
                return Input.TextInput.TextContentType.AddressState;
            case "Sublocality":
                return Input.TextInput.TextContentType.Sublocality;
            case "NamePrefix":
                return Input.TextInput.TextContentType.NamePrefix;
            case "MiddleName":
                return Input.TextInput.TextContentType.MiddleName;
            case "NameSuffix":
                return Input.TextInput.TextContentType.NameSuffix;
            case "Password":
                return Input.TextInput.TextContentType.Password;
            case "OrganizationName":
                return Input.TextInput.TextContentType.OrganizationName;
            case "Location":
                return Input.TextInput.TextContentType.Location;
            case "StreetAddressLine1":
                return Input.TextInput.TextContentType.StreetAddressLine1;
            case "StreetAddressLine2":
                return Input.TextInput.TextContentType.StreetAddressLine2;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Accepts two values, Singleline and Multiline. The spelling must match exactly, so SingleLine
     * with a capital L throws.
     */
    private Input.TextInput.TextInputType parseTextInputType(String value) {
        switch (value) {
            case "Singleline":
                return Input.TextInput.TextInputType.Singleline;
            case "Multiline":
                return Input.TextInput.TextInputType.Multiline;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes keyboardType. URL and EmailAddress here are constants of TextKeyboardType, separate
     * from the content-type constants of the same name parsed above.
     */
    private Input.TextInput.TextKeyboardType parseTextKeyboardType(String value) {
        switch (value) {
            case "PhonePad":
                return Input.TextInput.TextKeyboardType.PhonePad;
            case "Default":
                return Input.TextInput.TextKeyboardType.Default;
            case "EmailAddress":
                return Input.TextInput.TextKeyboardType.EmailAddress;
            case "NumbersAndPunctuation":
                return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
            case "NumberPad":
                return Input.TextInput.TextKeyboardType.NumberPad;
            case "NamePhonePad":
                return Input.TextInput.TextKeyboardType.NamePhonePad;
            case "URL":
                return Input.TextInput.TextKeyboardType.URL;
            case "DecimalPad":
                return Input.TextInput.TextKeyboardType.DecimalPad;
            case "Twitter":
                return Input.TextInput.TextKeyboardType.Twitter;
            case "WebSearch":
                return Input.TextInput.TextKeyboardType.WebSearch;
            case "AsciiCapable":
                return Input.TextInput.TextKeyboardType.AsciiCapable;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes the valueType of a stored input value. loadInputValues calls it only when the column
     * is not NULL and leaves the result null otherwise.
     */
    private Value.ValueType parseValueType(String value) {
        switch (value) {
            case "DateTimeValue":
                return Value.ValueType.DateTimeValue;
            case "UrlValue":
                return Value.ValueType.UrlValue;
            case "IntegerValue":
                return Value.ValueType.IntegerValue;
            case "DoubleValue":
                return Value.ValueType.DoubleValue;
            case "TextValue":
                return Value.ValueType.TextValue;
            case "DateValue":
                return Value.ValueType.DateValue;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes messageType. loadMessages and loadReplyMessages read that column without a NULL
     * check, so a NULL there throws NullPointerException from the switch.
     */
    private Message.ConversationEntryMessageType parseMessageType(String value) {
        switch (value) {
            case "FormResponseMessage":
                return Message.ConversationEntryMessageType.FormResponseMessage;
            case "ChoicesMessage":
                return Message.ConversationEntryMessageType.ChoicesMessage;
            case "StaticContentMessage":
                return Message.ConversationEntryMessageType.StaticContentMessage;
            case "ChoicesResponseMessage":
                return Message.ConversationEntryMessageType.ChoicesResponseMessage;
            case "FormMessage":
                return Message.ConversationEntryMessageType.FormMessage;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes the entry type of every conversation entry row. The three entry loaders share it, so
     * an unknown entryType in any one row fails the whole getConversation call or Flow emission.
     */
    private ConversationEntryType parseEntryType(String value) {
        switch (value) {
            case "Message":
                return ConversationEntryType.Message;
            case "TypingStoppedIndicator":
                return ConversationEntryType.TypingStoppedIndicator;
            case "UnknownEntry":
                return ConversationEntryType.UnknownEntry;
            case "RoutingResult":
                return ConversationEntryType.RoutingResult;
            case "DeliveryAcknowledgement":
                return ConversationEntryType.DeliveryAcknowledgement;
            case "ParticipantChanged":
                return ConversationEntryType.ParticipantChanged;
            case "ReadAcknowledgement":
                return ConversationEntryType.ReadAcknowledgement;
            case "TypingStartedIndicator":
                return ConversationEntryType.TypingStartedIndicator;
            case "TypingIndicator":
                return ConversationEntryType.TypingIndicator;
            case "RoutingWorkResult":
                return ConversationEntryType.RoutingWorkResult;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes the errorType of a form error row into FormError.ErrorType; an unlisted value
     * throws.
     */
    private FormError.ErrorType parseFormErrorType(String value) {
        switch (value) {
            case "InternalServerError":
                return FormError.ErrorType.InternalServerError;
            case "InvalidFormResponse":
                return FormError.ErrorType.InvalidFormResponse;
            case "ApiResultErrorCode":
                return FormError.ErrorType.ApiResultErrorCode;
            case "FormRequestExpired":
                return FormError.ErrorType.FormRequestExpired;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes the resultType of a form response row; the three accepted names match the
     * FormResultType constants.
     */
    private FormResult.FormResultType parseFormResultType(String value) {
        switch (value) {
            case "FormRecordsResult":
                return FormResult.FormResultType.FormRecordsResult;
            case "FormInputsResponse":
                return FormResult.FormResultType.FormInputsResponse;
            case "FormErrorResult":
                return FormResult.FormResultType.FormErrorResult;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes inputType; the date picker, select and text input loaders all use it.
     */
    private Input.InputType parseInputType(String value) {
        switch (value) {
            case "DatePickerInput":
                return Input.InputType.DatePickerInput;
            case "OptionPickerInput":
                return Input.InputType.OptionPickerInput;
            case "TextInput":
                return Input.InputType.TextInput;
            case "SelectInput":
                return Input.InputType.SelectInput;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Accepts two input value types, SelectedOptionsInputValue and SingleInputValue.
     */
    private InputValue.InputValueType parseInputValueType(String value) {
        switch (value) {
            case "SelectedOptionsInputValue":
                return InputValue.InputValueType.SelectedOptionsInputValue;
            case "SingleInputValue":
                return InputValue.InputValueType.SingleInputValue;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes an optional message reason. Callers pass only non-null strings, so a NULL column
     * stays a null reason and never reaches this switch.
     */
    private MessageReason parseMessageReason(String value) {
        switch (value) {
            case "Consent":
                return MessageReason.Consent;
            case "Unknown":
                return MessageReason.Unknown;
            case "AutomatedResponse":
                return MessageReason.AutomatedResponse;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Decodes the operation of a participant change row. Unknown is an accepted stored value here,
     * not a fallback for unrecognised text.
     */
    private ParticipantChangedOperation parseParticipantChangedOperation(String value) {
        switch (value) {
            case "Remove":
                return ParticipantChangedOperation.Remove;
            case "Add":
                return ParticipantChangedOperation.Add;
            case "Unknown":
                return ParticipantChangedOperation.Unknown;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Encodes a PreChatErrorType as the text of its constant name so it can be bound. It is the
     * inverse of parsePreChatErrorType, so every listed constant comes back unchanged after a
     * round trip. A null argument throws NullPointerException from the enum switch.
     */
    private String errorTypeName(PreChatErrorType type) {
        switch (type) {
            case EmailFormat:
                return "EmailFormat";
            case NumberFormat:
                return "NumberFormat";
            case PhoneFormat:
                return "PhoneFormat";
            case RequiredField:
                return "RequiredField";
            case MaxLength:
                return "MaxLength";
            case RequiresTermsAccepted:
                return "RequiresTermsAccepted";
            case None:
                return "None";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
    }

    /**
     * Decodes a stored errorType back to PreChatErrorType; for example, RequiredField maps back to
     * PreChatErrorType.RequiredField, the text errorTypeName writes for it.
     */
    private PreChatErrorType parsePreChatErrorType(String value) {
        switch (value) {
            case "EmailFormat":
                return PreChatErrorType.EmailFormat;
            case "None":
                return PreChatErrorType.None;
            case "PhoneFormat":
                return PreChatErrorType.PhoneFormat;
            case "NumberFormat":
                return PreChatErrorType.NumberFormat;
            case "RequiresTermsAccepted":
                return PreChatErrorType.RequiresTermsAccepted;
            case "MaxLength":
                return PreChatErrorType.MaxLength;
            case "RequiredField":
                return PreChatErrorType.RequiredField;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Returns the shared immutable empty list from Collections, as a raw type; adding to the
     * result throws UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Fills each list in the map with the active participant rows of that conversation. The caller
     * puts in one empty list per conversation id. This method runs a single IN query over all keys
     * and appends the matching rows, so the map is both input and output. The later load methods
     * use the same steps: key set, IN query, cursor, lookup by key.
     */
    private void loadActiveParticipants(final ArrayMap<ByteBuffer, ArrayList<ActiveParticipantRecord>> map) {
        final Set<ByteBuffer> keySet = map.keySet();
        // With no keys there is nothing to fetch. Returning here also avoids building an IN ()
        // clause with no placeholders.
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound parameters. A larger key set is split by RelationUtil
        // into chunks within RoomDatabase.MAX_BIND_PARAMETER_CNT, and each chunk is passed back
        // into this method through the Unit wrapper. The true flag marks the map values as lists;
        // loaders whose maps hold single values pass false.
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadActiveParticipantsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The SQL prefix ends at the open parenthesis; the placeholders and the closing
        // parenthesis are added below once the key count is known.
        builder.append("SELECT `conversationId`,`subject`,`entryId` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (");
        final int size = keySet.size();
        // Appends one placeholder per key, separated by commas; with three keys the SQL ends in IN
        // (?,?,?).
        StringUtil.appendPlaceholders(builder, size);
        // The acquired query is sized for exactly size bind arguments, which matches the
        // placeholders appended above.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (ByteBuffer key : keySet) {
            // key.array() returns the blob bytes the ByteBuffer wraps. Arguments are bound by
            // 1-based position in the key set's iteration order.
            query.bindBlob(argIndex, key.array());
            argIndex++;
        }
        // false: this cursor is read in a single pass, while the loaders that rewind to fill
        // nested relations pass true.
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "conversationId");
            // -1 means the key column is not in the result. The method then returns with every
            // list left empty instead of failing.
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Keys are wrapped in ByteBuffer because byte arrays compare by identity, while
                // ByteBuffer equality compares the contents. Without the wrap, a lookup with a
                // freshly read blob would never find its key. A null result means the row belongs
                // to a key outside this map, and the row is skipped.
                final ArrayList<ActiveParticipantRecord> relation = map.get(ByteBuffer.wrap(cursor.getBlob(keyIndex)));
                if (relation != null) {
                    // Column 0 is conversationId, the same column as the key; it is converted back
                    // from bytes to a UUID.
                    final UUID conversationId = UUIDUtil.convertByteToUUID(cursor.getBlob(0));
                    final String subject = cursor.getString(1);
                    final String entryId = cursor.getString(2);
                    relation.add(new ActiveParticipantRecord(conversationId, subject, entryId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Adapts the void loader to a function that returns Unit.INSTANCE, which is the shape
     * RelationUtil's chunk callback takes. Only the chunked path calls it.
     */
    private Unit loadActiveParticipantsUnit(final ArrayMap<ByteBuffer, ArrayList<ActiveParticipantRecord>> map) {
        loadActiveParticipants(map);
        return Unit.INSTANCE;
    }

    /**
     * Attachment loader with one value per key: each parentEntryId ends up with at most one
     * AttachmentRecord. If several attachment rows share a parent, each put overwrites the
     * previous one, so the last row returned wins. Keys with no matching row keep the null the
     * caller placed.
     */
    private void loadAttachments(final ArrayMap<String, AttachmentRecord> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadAttachmentsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Queries DatabaseAttachment by parentEntryId; columns 0 to 4 are read by position below,
        // so the select list order matters.
        builder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // String keys are compared by content, so unlike the blob keys above they need no
                // wrapping.
                final String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    final String id = cursor.getString(0);
                    final String name = cursor.getString(1);
                    final String mimeType = cursor.getString(2);
                    // url is optional, so NULL becomes a null String. The other columns here are
                    // read without a NULL check.
                    final String url = cursor.isNull(3) ? null : cursor.getString(3);
                    final String parentEntryId = cursor.getString(4);
                    // Replaces the caller's null placeholder for this key with the loaded
                    // attachment.
                    map.put(key, new AttachmentRecord(id, name, mimeType, url, parentEntryId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadAttachmentsUnit(final ArrayMap<String, AttachmentRecord> map) {
        loadAttachments(map);
        return Unit.INSTANCE;
    }

    /**
     * List form of the attachment loader. Unlike loadAttachments, it appends every matching row,
     * so a parent with three attachments gets a list of three. loadCarousels uses it.
     */
    private void loadAttachmentLists(final ArrayMap<String, ArrayList<AttachmentRecord>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadAttachmentListsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // A null list means the row's parentEntryId was not requested, and the row is
                // skipped.
                final ArrayList<AttachmentRecord> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    final String id = cursor.getString(0);
                    final String name = cursor.getString(1);
                    final String mimeType = cursor.getString(2);
                    final String url = cursor.isNull(3) ? null : cursor.getString(3);
                    final String parentEntryId = cursor.getString(4);
                    relation.add(new AttachmentRecord(id, name, mimeType, url, parentEntryId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadAttachmentListsUnit(final ArrayMap<String, ArrayList<AttachmentRecord>> map) {
        loadAttachmentLists(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads one CarouselContent per parentEntryId key, with the carousel's items and attachments
     * as nested relations. The cursor is read twice. The first pass collects the keys for the
     * nested loaders. The cursor is then rewound so the second pass can build the results once
     * those loaders have filled their maps.
     */
    private void loadCarousels(final ArrayMap<String, CarouselContent> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadCarouselsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The carousel table has only parentEntryId, so column 0 is both the key and the whole
        // carousel record.
        builder.append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        // true: this cursor is walked twice, and the two-pass loaders all request their cursor
        // with this flag.
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            // Both nested maps are keyed by the carousel's parentEntryId and start with an empty
            // list per key. A carousel with no items or attachments therefore gets an empty list,
            // not null.
            final ArrayMap<String, ArrayList<ItemWithInteractionsContent>> itemsByParent = new ArrayMap<>();
            final ArrayMap<String, ArrayList<AttachmentRecord>> attachmentsByParent = new ArrayMap<>();
            while (cursor.moveToNext()) {
                // containsKey guards against replacing a list that is already there when two rows
                // share a parent.
                final String itemsKey = cursor.getString(0);
                if (!itemsByParent.containsKey(itemsKey)) {
                    itemsByParent.put(itemsKey, new ArrayList<>());
                }
                final String attachmentsKey = cursor.getString(0);
                if (!attachmentsByParent.containsKey(attachmentsKey)) {
                    attachmentsByParent.put(attachmentsKey, new ArrayList<>());
                }
            }
            // Position -1 is before the first row, so the next moveToNext lands on row 0. Without
            // the rewind, the second loop would see no rows.
            cursor.moveToPosition(-1);
            // The nested loaders must run before the second pass, because that pass reads their
            // results out of the maps.
            loadItemsWithInteractions(itemsByParent);
            loadAttachmentLists(attachmentsByParent);
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                // Only keys the caller asked for are written; rows for other parents are skipped.
                if (map.containsKey(key)) {
                    final String parentEntryId = cursor.getString(0);
                    final CarouselRecord carousel = new CarouselRecord(parentEntryId);
                    // Looks up the nested lists by the same column-0 key that filled them in the
                    // first pass.
                    final ArrayList<ItemWithInteractionsContent> items = itemsByParent.get(cursor.getString(0));
                    final ArrayList<AttachmentRecord> attachments = attachmentsByParent.get(cursor.getString(0));
                    map.put(key, new CarouselContent(carousel, items, attachments));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadCarouselsUnit(final ArrayMap<String, CarouselContent> map) {
        loadCarousels(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads one ConversationEntryWithRelated per entry identifier. Each entry row brings eight
     * nested relations: participant, message, participant changes, two reply lookups, routing
     * result, routing work result and unknown entry. All are keyed by entryId in column 7, except
     * the second reply lookup, which uses the identifier in column 2.
     */
    private void loadConversationEntries(final ArrayMap<String, ConversationEntryWithRelated> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadConversationEntriesUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Matches on the identifier column; loadEntriesByTimestamp runs the same column list
        // matched on transcriptedTimestamp instead.
        builder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            // The key column is found by name; the field reads below use fixed positions 0 to 10.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "identifier");
            if (keyIndex == -1) {
                return;
            }
            // Placeholder maps for the nested relations. Single-valued maps get a null value per
            // key. The list-valued participantChanges map gets an empty list, so every entry has a
            // list even when it has no changes.
            final ArrayMap<String, EntryParticipantRecord> participants = new ArrayMap<>();
            final ArrayMap<String, ConversationEntryContent> messages = new ArrayMap<>();
            final ArrayMap<String, ArrayList<ParticipantChangeContent>> participantChanges = new ArrayMap<>();
            final ArrayMap<String, ConversationEntryContent> repliesByEntryId = new ArrayMap<>();
            final ArrayMap<String, ConversationEntryContent> repliesByIdentifier = new ArrayMap<>();
            final ArrayMap<String, RoutingResultRecord> routingResults = new ArrayMap<>();
            final ArrayMap<String, RoutingWorkResultRecord> routingWorkResults = new ArrayMap<>();
            final ArrayMap<String, UnknownEntryRecord> unknownEntries = new ArrayMap<>();
            while (cursor.moveToNext()) {
                // put(key, null) only registers the key, and the nested loader replaces the null
                // if a row matches. Duplicate entryIds collapse to one key.
                participants.put(cursor.getString(7), null);
                messages.put(cursor.getString(7), null);
                final String changesKey = cursor.getString(7);
                if (!participantChanges.containsKey(changesKey)) {
                    participantChanges.put(changesKey, new ArrayList<>());
                }
                repliesByEntryId.put(cursor.getString(7), null);
                // The only placeholder keyed by identifier instead of entryId; it feeds the second
                // reply lookup.
                repliesByIdentifier.put(cursor.getString(2), null);
                routingResults.put(cursor.getString(7), null);
                routingWorkResults.put(cursor.getString(7), null);
                unknownEntries.put(cursor.getString(7), null);
            }
            // Rewind so the second pass starts again at the first row after all nested loads.
            cursor.moveToPosition(-1);
            loadEntryParticipants(participants);
            loadMessages(messages);
            loadParticipantChanges(participantChanges);
            // Replies are looked up twice: once where inReplyToMessageId equals this entry's
            // entryId, and once where it equals its identifier. Each lookup keeps at most one
            // reply, and both are passed into the result.
            loadReplyMessages(repliesByEntryId);
            loadReplyMessages(repliesByIdentifier);
            loadRoutingResults(routingResults);
            loadRoutingWorkResults(routingWorkResults);
            loadUnknownEntries(unknownEntries);
            // Second pass: each entry is built from the same rows, and its relations are taken
            // from the now-filled maps.
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    final String senderDisplayName = cursor.getString(0);
                    final UUID conversationId = UUIDUtil.convertByteToUUID(cursor.getBlob(1));
                    final String identifier = cursor.getString(2);
                    // An unknown entry type throws here, after all nested loads have already run.
                    final ConversationEntryType entryType = parseEntryType(cursor.getString(3));
                    final Long transcriptedTimestamp = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                    final long timestamp = cursor.getLong(5);
                    // Status is stored as an integer code and decoded by
                    // EntryStatusMapper.fromValue.
                    final ConversationEntryStatus status = EntryStatusMapper.INSTANCE.fromValue(cursor.getInt(6));
                    final String entryId = cursor.getString(7);
                    final boolean isDirty = cursor.getInt(8) != 0;
                    final EntryErrorRecord error;
                    // The error is embedded and is absent only when both errorMessage and
                    // errorCode are NULL. If either is set, an EntryErrorRecord is built, and the
                    // other field may be null.
                    if (cursor.isNull(9) && cursor.isNull(10)) {
                        error = null;
                    } else {
                        final String errorMessage = cursor.isNull(9) ? null : cursor.getString(9);
                        final Integer errorCode = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
                        error = new EntryErrorRecord(errorMessage, errorCode);
                    }
                    final DatabaseConversationEntry entry = new DatabaseConversationEntry(senderDisplayName, conversationId, identifier, entryType, transcriptedTimestamp, timestamp, status, error, entryId, isDirty);
                    // Relations are read back by entryId (column 7), the key they were registered
                    // under in the first pass.
                    final EntryParticipantRecord participant = participants.get(cursor.getString(7));
                    final ConversationEntryContent message = messages.get(cursor.getString(7));
                    final ArrayList<ParticipantChangeContent> changes = participantChanges.get(cursor.getString(7));
                    final ConversationEntryContent replyByEntryId = repliesByEntryId.get(cursor.getString(7));
                    final ConversationEntryContent replyByIdentifier = repliesByIdentifier.get(cursor.getString(2));
                    final RoutingResultRecord routingResult = routingResults.get(cursor.getString(7));
                    final RoutingWorkResultRecord routingWorkResult = routingWorkResults.get(cursor.getString(7));
                    final UnknownEntryRecord unknownEntry = unknownEntries.get(cursor.getString(7));
                    // Values are single: if two rows shared an identifier, the later one would
                    // replace the earlier one in the map.
                    map.put(key, new ConversationEntryWithRelated(entry, participant, message, changes, replyByEntryId, replyByIdentifier, routingResult, routingWorkResult, unknownEntry));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadConversationEntriesUnit(final ArrayMap<String, ConversationEntryWithRelated> map) {
        loadConversationEntries(map);
        return Unit.INSTANCE;
    }

    /**
     * Works like loadConversationEntries but is keyed by transcriptedTimestamp in a
     * LongSparseArray. getConversation uses it to find the entry whose transcriptedTimestamp
     * equals the conversation's lastActivityTimestamp.
     */
    private void loadEntriesByTimestamp(final LongSparseArray<ConversationEntryWithRelated> array) {
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(array, false, chunk -> loadEntriesByTimestampUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The same column list and positions as loadConversationEntries, so the build code below
        // reads identical indexes.
        builder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (");
        // LongSparseArray keeps its keys sorted, so the timestamps are bound in ascending order by
        // keyAt.
        final int size = array.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (int index = 0; index < array.size(); index++) {
            query.bindLong(argIndex, array.keyAt(index));
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            // The key column is found by name even though it is also column 4 of the select list.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "transcriptedTimestamp");
            if (keyIndex == -1) {
                return;
            }
            final ArrayMap<String, EntryParticipantRecord> participants = new ArrayMap<>();
            final ArrayMap<String, ConversationEntryContent> messages = new ArrayMap<>();
            final ArrayMap<String, ArrayList<ParticipantChangeContent>> participantChanges = new ArrayMap<>();
            final ArrayMap<String, ConversationEntryContent> repliesByEntryId = new ArrayMap<>();
            final ArrayMap<String, ConversationEntryContent> repliesByIdentifier = new ArrayMap<>();
            final ArrayMap<String, RoutingResultRecord> routingResults = new ArrayMap<>();
            final ArrayMap<String, RoutingWorkResultRecord> routingWorkResults = new ArrayMap<>();
            final ArrayMap<String, UnknownEntryRecord> unknownEntries = new ArrayMap<>();
            while (cursor.moveToNext()) {
                participants.put(cursor.getString(7), null);
                messages.put(cursor.getString(7), null);
                final String changesKey = cursor.getString(7);
                if (!participantChanges.containsKey(changesKey)) {
                    participantChanges.put(changesKey, new ArrayList<>());
                }
                repliesByEntryId.put(cursor.getString(7), null);
                repliesByIdentifier.put(cursor.getString(2), null);
                routingResults.put(cursor.getString(7), null);
                routingWorkResults.put(cursor.getString(7), null);
                unknownEntries.put(cursor.getString(7), null);
            }
            cursor.moveToPosition(-1);
            loadEntryParticipants(participants);
            loadMessages(messages);
            loadParticipantChanges(participantChanges);
            loadReplyMessages(repliesByEntryId);
            loadReplyMessages(repliesByIdentifier);
            loadRoutingResults(routingResults);
            loadRoutingWorkResults(routingWorkResults);
            loadUnknownEntries(unknownEntries);
            while (cursor.moveToNext()) {
                final Long key;
                // transcriptedTimestamp is nullable, and a NULL key can never match a requested
                // timestamp, so such rows are skipped.
                if (cursor.isNull(keyIndex)) {
                    key = null;
                } else {
                    key = cursor.getLong(keyIndex);
                }
                // When several entries share one timestamp, each put replaces the previous one and
                // the last matching row wins. For example, two entries both at 1700 leave only the
                // second row's entry under key 1700.
                if (key != null && array.containsKey(key)) {
                    final String senderDisplayName = cursor.getString(0);
                    final UUID conversationId = UUIDUtil.convertByteToUUID(cursor.getBlob(1));
                    final String identifier = cursor.getString(2);
                    final ConversationEntryType entryType = parseEntryType(cursor.getString(3));
                    final Long transcriptedTimestamp = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                    final long timestamp = cursor.getLong(5);
                    final ConversationEntryStatus status = EntryStatusMapper.INSTANCE.fromValue(cursor.getInt(6));
                    final String entryId = cursor.getString(7);
                    final boolean isDirty = cursor.getInt(8) != 0;
                    final EntryErrorRecord error;
                    if (cursor.isNull(9) && cursor.isNull(10)) {
                        error = null;
                    } else {
                        final String errorMessage = cursor.isNull(9) ? null : cursor.getString(9);
                        final Integer errorCode = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
                        error = new EntryErrorRecord(errorMessage, errorCode);
                    }
                    final DatabaseConversationEntry entry = new DatabaseConversationEntry(senderDisplayName, conversationId, identifier, entryType, transcriptedTimestamp, timestamp, status, error, entryId, isDirty);
                    final EntryParticipantRecord participant = participants.get(cursor.getString(7));
                    final ConversationEntryContent message = messages.get(cursor.getString(7));
                    final ArrayList<ParticipantChangeContent> changes = participantChanges.get(cursor.getString(7));
                    final ConversationEntryContent replyByEntryId = repliesByEntryId.get(cursor.getString(7));
                    final ConversationEntryContent replyByIdentifier = repliesByIdentifier.get(cursor.getString(2));
                    final RoutingResultRecord routingResult = routingResults.get(cursor.getString(7));
                    final RoutingWorkResultRecord routingWorkResult = routingWorkResults.get(cursor.getString(7));
                    final UnknownEntryRecord unknownEntry = unknownEntries.get(cursor.getString(7));
                    final ConversationEntryWithRelated entryWithRelated = new ConversationEntryWithRelated(entry, participant, message, changes, replyByEntryId, replyByIdentifier, routingResult, routingWorkResult, unknownEntry);
                    // Replaces the caller's null placeholder for this timestamp with the built
                    // entry.
                    array.put(key, entryWithRelated);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadEntriesByTimestampUnit(final LongSparseArray<ConversationEntryWithRelated> array) {
        loadEntriesByTimestamp(array);
        return Unit.INSTANCE;
    }

    /**
     * Loads, for each conversation id, the entries that the DatabaseActiveParticipant junction
     * rows point to by entryId. Unlike most loaders, it reads the key from the junction column at
     * index 11 instead of looking up a column by name, so it has no early return for a missing
     * column.
     */
    private void loadActiveParticipantEntries(final ArrayMap<ByteBuffer, ArrayList<ConversationEntryWithRelated>> map) {
        final Set<ByteBuffer> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadActiveParticipantEntriesUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The inner join drops junction rows whose entryId has no entry. Each remaining joined row
        // adds one entry to its conversation's list.
        builder.append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseActiveParticipant` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (ByteBuffer key : keySet) {
            // Conversation ids are blobs, so the keys are ByteBuffers, bound through their backing
            // arrays.
            query.bindBlob(argIndex, key.array());
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            final ArrayMap<String, EntryParticipantRecord> participants = new ArrayMap<>();
            final ArrayMap<String, ConversationEntryContent> messages = new ArrayMap<>();
            final ArrayMap<String, ArrayList<ParticipantChangeContent>> participantChanges = new ArrayMap<>();
            final ArrayMap<String, ConversationEntryContent> repliesByEntryId = new ArrayMap<>();
            final ArrayMap<String, ConversationEntryContent> repliesByIdentifier = new ArrayMap<>();
            final ArrayMap<String, RoutingResultRecord> routingResults = new ArrayMap<>();
            final ArrayMap<String, RoutingWorkResultRecord> routingWorkResults = new ArrayMap<>();
            final ArrayMap<String, UnknownEntryRecord> unknownEntries = new ArrayMap<>();
            while (cursor.moveToNext()) {
                participants.put(cursor.getString(7), null);
                messages.put(cursor.getString(7), null);
                final String changesKey = cursor.getString(7);
                if (!participantChanges.containsKey(changesKey)) {
                    participantChanges.put(changesKey, new ArrayList<>());
                }
                repliesByEntryId.put(cursor.getString(7), null);
                repliesByIdentifier.put(cursor.getString(2), null);
                routingResults.put(cursor.getString(7), null);
                routingWorkResults.put(cursor.getString(7), null);
                unknownEntries.put(cursor.getString(7), null);
            }
            cursor.moveToPosition(-1);
            loadEntryParticipants(participants);
            loadMessages(messages);
            loadParticipantChanges(participantChanges);
            loadReplyMessages(repliesByEntryId);
            loadReplyMessages(repliesByIdentifier);
            loadRoutingResults(routingResults);
            loadRoutingWorkResults(routingWorkResults);
            loadUnknownEntries(unknownEntries);
            while (cursor.moveToNext()) {
                // Column 11 is the junction's conversationId
                final ArrayList<ConversationEntryWithRelated> relation = map.get(ByteBuffer.wrap(cursor.getBlob(11)));
                // A null list means the junction's conversationId was not requested, and the row
                // is skipped.
                if (relation != null) {
                    final String senderDisplayName = cursor.getString(0);
                    final UUID conversationId = UUIDUtil.convertByteToUUID(cursor.getBlob(1));
                    final String identifier = cursor.getString(2);
                    final ConversationEntryType entryType = parseEntryType(cursor.getString(3));
                    final Long transcriptedTimestamp = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                    final long timestamp = cursor.getLong(5);
                    final ConversationEntryStatus status = EntryStatusMapper.INSTANCE.fromValue(cursor.getInt(6));
                    final String entryId = cursor.getString(7);
                    final boolean isDirty = cursor.getInt(8) != 0;
                    final EntryErrorRecord error;
                    if (cursor.isNull(9) && cursor.isNull(10)) {
                        error = null;
                    } else {
                        final String errorMessage = cursor.isNull(9) ? null : cursor.getString(9);
                        final Integer errorCode = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
                        error = new EntryErrorRecord(errorMessage, errorCode);
                    }
                    final DatabaseConversationEntry entry = new DatabaseConversationEntry(senderDisplayName, conversationId, identifier, entryType, transcriptedTimestamp, timestamp, status, error, entryId, isDirty);
                    final EntryParticipantRecord participant = participants.get(cursor.getString(7));
                    final ConversationEntryContent message = messages.get(cursor.getString(7));
                    final ArrayList<ParticipantChangeContent> changes = participantChanges.get(cursor.getString(7));
                    final ConversationEntryContent replyByEntryId = repliesByEntryId.get(cursor.getString(7));
                    final ConversationEntryContent replyByIdentifier = repliesByIdentifier.get(cursor.getString(2));
                    final RoutingResultRecord routingResult = routingResults.get(cursor.getString(7));
                    final RoutingWorkResultRecord routingWorkResult = routingWorkResults.get(cursor.getString(7));
                    final UnknownEntryRecord unknownEntry = unknownEntries.get(cursor.getString(7));
                    // Appends rather than replaces, so an entry that two active participant rows
                    // of the same conversation point to appears twice in that list.
                    relation.add(new ConversationEntryWithRelated(entry, participant, message, changes, replyByEntryId, replyByIdentifier, routingResult, routingWorkResult, unknownEntry));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadActiveParticipantEntriesUnit(final ArrayMap<ByteBuffer, ArrayList<ConversationEntryWithRelated>> map) {
        loadActiveParticipantEntries(map);
        return Unit.INSTANCE;
    }

    /**
     * Fills one date picker input per section id in a LongSparseArray. A section with several date
     * picker rows keeps the last one read.
     */
    private void loadDatePickerInputs(final LongSparseArray<FormInput.SimpleInput> array) {
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(array, false, chunk -> loadDatePickerInputsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Matches on parentSectionId, the numeric section id that loadSingleInputSections
        // registers as the key.
        builder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
        final int size = array.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (int index = 0; index < array.size(); index++) {
            query.bindLong(argIndex, array.keyAt(index));
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentSectionId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final long key = cursor.getLong(keyIndex);
                // containsKey on the LongSparseArray skips rows for sections that were not
                // requested.
                if (array.containsKey(key)) {
                    final long parentSectionId = cursor.getLong(0);
                    final String id = cursor.getString(1);
                    final String label = cursor.getString(2);
                    final String hintText = cursor.isNull(3) ? null : cursor.getString(3);
                    // required is nullable: NULL stays null, 0 becomes false and any other integer
                    // becomes true.
                    final Integer requiredValue;
                    if (cursor.isNull(4)) {
                        requiredValue = null;
                    } else {
                        requiredValue = cursor.getInt(4);
                    }
                    final Boolean required = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                    final String dateFormat = cursor.isNull(5) ? null : cursor.getString(5);
                    final String startDate = cursor.isNull(6) ? null : cursor.getString(6);
                    final String minimumDate = cursor.isNull(7) ? null : cursor.getString(7);
                    final String maximumDate = cursor.isNull(8) ? null : cursor.getString(8);
                    // inputType is read without a NULL check and must be a name parseInputType
                    // accepts.
                    final Input.InputType inputType = parseInputType(cursor.getString(9));
                    array.put(key, new FormInput.SimpleInput(parentSectionId, id, label, hintText, required, dateFormat, startDate, minimumDate, maximumDate, inputType));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadDatePickerInputsUnit(final LongSparseArray<FormInput.SimpleInput> array) {
        loadDatePickerInputs(array);
        return Unit.INSTANCE;
    }

    /**
     * Appends participant change rows from DatabaseEntries for each entryId. Each change gets two
     * nested relations: the participant linked by the row's unitId, and the participant menu
     * linked by its entryId. The cursor is read in two passes around those nested loads.
     */
    private void loadParticipantChanges(final ArrayMap<String, ArrayList<ParticipantChangeContent>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadParticipantChangesUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Column order entryId, operation, displayName, unitId sets the positions read below.
        builder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            // -1 leaves every change list empty instead of failing.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "entryId");
            if (keyIndex == -1) {
                return;
            }
            final LongSparseArray<EntryParticipantRecord> participantsByUnit = new LongSparseArray<>();
            final ArrayMap<String, ParticipantMenuContent> menus = new ArrayMap<>();
            while (cursor.moveToNext()) {
                // unitId in column 3 keys the participant lookup in a LongSparseArray; menus are
                // keyed by entryId in column 0.
                participantsByUnit.put(cursor.getLong(3), null);
                menus.put(cursor.getString(0), null);
            }
            // Rewind before the nested loads so the second pass can walk all rows again.
            cursor.moveToPosition(-1);
            loadUnitParticipants(participantsByUnit);
            loadParticipantMenus(menus);
            while (cursor.moveToNext()) {
                final ArrayList<ParticipantChangeContent> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    final String entryId = cursor.getString(0);
                    final ParticipantChangedOperation operation = parseParticipantChangedOperation(cursor.getString(1));
                    final String displayName = cursor.getString(2);
                    final long unitId = cursor.getLong(3);
                    final ParticipantChangeRecord change = new ParticipantChangeRecord(entryId, operation, displayName, unitId);
                    // get returns null when the unit has no linked participant, and that null is
                    // passed on as the change's participant.
                    final EntryParticipantRecord participant = participantsByUnit.get(cursor.getLong(3));
                    final ParticipantMenuContent menu = menus.get(cursor.getString(0));
                    // Appends, so an entry with several change rows keeps them all in cursor
                    // order.
                    relation.add(new ParticipantChangeContent(change, participant, menu));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadParticipantChangesUnit(final ArrayMap<String, ArrayList<ParticipantChangeContent>> map) {
        loadParticipantChanges(map);
        return Unit.INSTANCE;
    }

    /**
     * Appends every form error row to the list of its parentEntryId. It reads the cursor once and
     * has no nested relations.
     */
    private void loadFormErrors(final ArrayMap<String, ArrayList<FormErrorModel>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadFormErrorsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<FormErrorModel> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    final String parentEntryId = cursor.getString(0);
                    final FormError.ErrorType errorType = parseFormErrorType(cursor.getString(1));
                    final String errorMessage = cursor.getString(2);
                    // errorCode is optional and is kept as a string, not a number.
                    final String errorCode = cursor.isNull(3) ? null : cursor.getString(3);
                    relation.add(new FormErrorModel(parentEntryId, errorType, errorMessage, errorCode));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadFormErrorsUnit(final ArrayMap<String, ArrayList<FormErrorModel>> map) {
        loadFormErrors(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads one FormFormatWrapper per parentEntryId: the form's title and message, plus its list
     * of single-input sections loaded by loadSingleInputSections between the two cursor passes.
     */
    private void loadFormInputs(final ArrayMap<String, FormFormatWrapper> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadFormInputsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Queries DatabaseFormInputs by parentEntryId; formTitle and message are both read below
        // without NULL checks.
        builder.append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> sectionsByParent = new ArrayMap<>();
            while (cursor.moveToNext()) {
                // Each form gets an empty section list up front, so a form with no sections still
                // returns an empty list.
                final String sectionsKey = cursor.getString(0);
                if (!sectionsByParent.containsKey(sectionsKey)) {
                    sectionsByParent.put(sectionsKey, new ArrayList<>());
                }
            }
            cursor.moveToPosition(-1);
            // Must run before the second pass, which reads sectionsByParent.
            loadSingleInputSections(sectionsByParent);
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    final String parentEntryId = cursor.getString(0);
                    final String formTitle = cursor.getString(1);
                    final String message = cursor.getString(2);
                    final ParentEntryForm form = new ParentEntryForm(parentEntryId, formTitle, message);
                    // Uses the column-0 key that filled sectionsByParent in the first pass.
                    final ArrayList<DatabaseSingleInputSectionWithRelated> sections = sectionsByParent.get(cursor.getString(0));
                    map.put(key, new FormFormatWrapper(form, sections));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadFormInputsUnit(final ArrayMap<String, FormFormatWrapper> map) {
        loadFormInputs(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads one CompositeItemGroup per parentEntryId from three list relations that all use the
     * same parentEntryId key: input values, record results and form errors. The lists are created
     * up front, so a response with no errors still carries an empty error list.
     */
    private void loadFormResponses(final ArrayMap<String, CompositeItemGroup> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadFormResponsesUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            // Three maps keyed by the same parentEntryId, one per nested list relation.
            final ArrayMap<String, ArrayList<InputValueContent>> inputValuesByParent = new ArrayMap<>();
            final ArrayMap<String, ArrayList<RecordResultModel>> recordResultsByParent = new ArrayMap<>();
            final ArrayMap<String, ArrayList<FormErrorModel>> formErrorsByParent = new ArrayMap<>();
            while (cursor.moveToNext()) {
                final String inputValuesKey = cursor.getString(0);
                if (!inputValuesByParent.containsKey(inputValuesKey)) {
                    inputValuesByParent.put(inputValuesKey, new ArrayList<>());
                }
                final String recordResultsKey = cursor.getString(0);
                if (!recordResultsByParent.containsKey(recordResultsKey)) {
                    recordResultsByParent.put(recordResultsKey, new ArrayList<>());
                }
                final String formErrorsKey = cursor.getString(0);
                if (!formErrorsByParent.containsKey(formErrorsKey)) {
                    formErrorsByParent.put(formErrorsKey, new ArrayList<>());
                }
            }
            // Rewind, then fill all three nested maps before building any response.
            cursor.moveToPosition(-1);
            loadInputValues(inputValuesByParent);
            loadRecordResults(recordResultsByParent);
            loadFormErrors(formErrorsByParent);
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    final String parentEntryId = cursor.getString(0);
                    final FormResult.FormResultType resultType = parseFormResultType(cursor.getString(1));
                    // formTitle is nullable on responses, unlike on form inputs, where it is read
                    // without a NULL check.
                    final String formTitle = cursor.isNull(2) ? null : cursor.getString(2);
                    final FormResultData formResult = new FormResultData(parentEntryId, resultType, formTitle);
                    final ArrayList<InputValueContent> inputValues = inputValuesByParent.get(cursor.getString(0));
                    final ArrayList<RecordResultModel> recordResults = recordResultsByParent.get(cursor.getString(0));
                    final ArrayList<FormErrorModel> formErrors = formErrorsByParent.get(cursor.getString(0));
                    map.put(key, new CompositeItemGroup(formResult, inputValues, recordResults, formErrors));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadFormResponsesUnit(final ArrayMap<String, CompositeItemGroup> map) {
        loadFormResponses(map);
        return Unit.INSTANCE;
    }

    /**
     * Appends input values for each parentEntryId, each with the options selected for it. The
     * selection key is the row's numeric id in column 6, which loadSelectionOptions resolves
     * through the DatabaseFormOptionItemSelectionCrossRef junction.
     */
    private void loadInputValues(final ArrayMap<String, ArrayList<InputValueContent>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadInputValuesUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            // Keyed by input value id, a long, so a LongSparseArray is used instead of an
            // ArrayMap.
            final LongSparseArray<ArrayList<DatabaseOptionItem>> selectedOptions = new LongSparseArray<>();
            while (cursor.moveToNext()) {
                final long optionsKey = cursor.getLong(6);
                if (!selectedOptions.containsKey(optionsKey)) {
                    selectedOptions.put(optionsKey, new ArrayList<>());
                }
            }
            cursor.moveToPosition(-1);
            loadSelectionOptions(selectedOptions);
            while (cursor.moveToNext()) {
                final ArrayList<InputValueContent> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    final String parentEntryId = cursor.getString(0);
                    final InputValue.InputValueType inputValueType = parseInputValueType(cursor.getString(1));
                    final String inputValueId = cursor.getString(2);
                    final String inputValueLabel = cursor.isNull(3) ? null : cursor.getString(3);
                    // valueType and value are both optional; a NULL valueType skips parsing and
                    // stays null.
                    final Value.ValueType valueType = cursor.isNull(4) ? null : parseValueType(cursor.getString(4));
                    final String value = cursor.isNull(5) ? null : cursor.getString(5);
                    final long id = cursor.getLong(6);
                    final InputValueModel inputValue = new InputValueModel(parentEntryId, inputValueType, inputValueId, inputValueLabel, valueType, value, id);
                    // The id read again from column 6 is the same key registered in the first
                    // pass.
                    final ArrayList<DatabaseOptionItem> options = selectedOptions.get(cursor.getLong(6));
                    relation.add(new InputValueContent(inputValue, options));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadInputValuesUnit(final ArrayMap<String, ArrayList<InputValueContent>> map) {
        loadInputValues(map);
        return Unit.INSTANCE;
    }

    /**
     * Appends carousel items for each parentEntryId. Each item carries the option items keyed by
     * its numeric itemId in column 4, which loadItemOptions loads.
     */
    private void loadItemsWithInteractions(final ArrayMap<String, ArrayList<ItemWithInteractionsContent>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadItemsWithInteractionsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Only subTitle is treated as nullable among these columns; imageId and title are read
        // directly.
        builder.append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            // Every item id gets an empty option list up front, so an item without options gets an
            // empty list, not null.
            final LongSparseArray<ArrayList<DatabaseOptionItem>> optionsByItem = new LongSparseArray<>();
            while (cursor.moveToNext()) {
                final long optionsKey = cursor.getLong(4);
                if (!optionsByItem.containsKey(optionsKey)) {
                    optionsByItem.put(optionsKey, new ArrayList<>());
                }
            }
            cursor.moveToPosition(-1);
            loadItemOptions(optionsByItem);
            while (cursor.moveToNext()) {
                final ArrayList<ItemWithInteractionsContent> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    final String parentEntryId = cursor.getString(0);
                    final String title = cursor.getString(1);
                    final String subTitle = cursor.isNull(2) ? null : cursor.getString(2);
                    final String imageId = cursor.getString(3);
                    final long itemId = cursor.getLong(4);
                    final ItemRecord item = new ItemRecord(parentEntryId, title, subTitle, imageId, itemId);
                    // Looks up the item's options by itemId, the same key used when the list was
                    // created.
                    final ArrayList<DatabaseOptionItem> options = optionsByItem.get(cursor.getLong(4));
                    relation.add(new ItemWithInteractionsContent(item, options));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadItemsWithInteractionsUnit(final ArrayMap<String, ArrayList<ItemWithInteractionsContent>> map) {
        loadItemsWithInteractions(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads one ConversationEntryContent per entryId from DatabaseMessage: attachment, option
     * items, choice responses, carousel, rich link, web view, form inputs and form response. All
     * eight nested maps are keyed by the message's entryId in column 0.
     */
    private void loadMessages(final ArrayMap<String, ConversationEntryContent> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadMessagesUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Matches on entryId; loadReplyMessages runs the same column list matched on
        // inReplyToMessageId.
        builder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            // -1 leaves every requested key mapped to null.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "entryId");
            if (keyIndex == -1) {
                return;
            }
            final ArrayMap<String, AttachmentRecord> attachments = new ArrayMap<>();
            final ArrayMap<String, ArrayList<DatabaseOptionItem>> options = new ArrayMap<>();
            final ArrayMap<String, ArrayList<DatabaseOptionItem>> choices = new ArrayMap<>();
            final ArrayMap<String, CarouselContent> carousels = new ArrayMap<>();
            final ArrayMap<String, RichLinkRecord> richLinks = new ArrayMap<>();
            final ArrayMap<String, WebViewRecord> webViews = new ArrayMap<>();
            final ArrayMap<String, FormFormatWrapper> formInputs = new ArrayMap<>();
            final ArrayMap<String, CompositeItemGroup> formResponses = new ArrayMap<>();
            while (cursor.moveToNext()) {
                // Single-valued relations get a null placeholder. Options and choices get empty
                // lists, so they are never null in the result.
                attachments.put(cursor.getString(0), null);
                final String optionsKey = cursor.getString(0);
                if (!options.containsKey(optionsKey)) {
                    options.put(optionsKey, new ArrayList<>());
                }
                final String choicesKey = cursor.getString(0);
                if (!choices.containsKey(choicesKey)) {
                    choices.put(choicesKey, new ArrayList<>());
                }
                carousels.put(cursor.getString(0), null);
                richLinks.put(cursor.getString(0), null);
                webViews.put(cursor.getString(0), null);
                formInputs.put(cursor.getString(0), null);
                formResponses.put(cursor.getString(0), null);
            }
            // Rewind before the nested loads; the second pass reads every row again.
            cursor.moveToPosition(-1);
            // Each of these eight calls fills only its own map, but all must finish before the
            // second pass reads them.
            loadAttachments(attachments);
            loadOptionItems(options);
            loadChoiceOptions(choices);
            loadCarousels(carousels);
            loadRichLinks(richLinks);
            loadWebViews(webViews);
            loadFormInputs(formInputs);
            loadFormResponses(formResponses);
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    final String entryId = cursor.getString(0);
                    final Message.ConversationEntryMessageType messageType = parseMessageType(cursor.getString(1));
                    // formatType is decoded by MessageFormatConverter.fromString, the same
                    // converter used for the option item type column.
                    final MessageFormat.FormatType formatType = MessageFormatConverter.fromString(cursor.getString(2));
                    final String text = cursor.isNull(3) ? null : cursor.getString(3);
                    final String inReplyToMessageId = cursor.isNull(4) ? null : cursor.getString(4);
                    final MessageReason messageReason = cursor.isNull(5) ? null : parseMessageReason(cursor.getString(5));
                    final MessageRecord message = new MessageRecord(entryId, messageType, formatType, text, inReplyToMessageId, messageReason);
                    final AttachmentRecord attachment = attachments.get(cursor.getString(0));
                    final ArrayList<DatabaseOptionItem> optionList = options.get(cursor.getString(0));
                    final ArrayList<DatabaseOptionItem> choiceList = choices.get(cursor.getString(0));
                    final CarouselContent carousel = carousels.get(cursor.getString(0));
                    final RichLinkRecord richLink = richLinks.get(cursor.getString(0));
                    final WebViewRecord webView = webViews.get(cursor.getString(0));
                    final FormFormatWrapper formInput = formInputs.get(cursor.getString(0));
                    final CompositeItemGroup formResponse = formResponses.get(cursor.getString(0));
                    // Replaces the caller's null placeholder; a second row with the same entryId
                    // would replace it again.
                    map.put(key, new ConversationEntryContent(message, attachment, optionList, choiceList, carousel, richLink, webView, formInput, formResponse));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadMessagesUnit(final ArrayMap<String, ConversationEntryContent> map) {
        loadMessages(map);
        return Unit.INSTANCE;
    }

    /**
     * Same shape as loadMessages, but matched on inReplyToMessageId: each key is the id of the
     * message being replied to, and the value is the reply. With two replies to one message, the
     * later row overwrites the earlier one and only one reply is kept.
     */
    private void loadReplyMessages(final ArrayMap<String, ConversationEntryContent> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadReplyMessagesUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The WHERE column is inReplyToMessageId, so the keys bound are the ids of the original
        // messages, not of the replies.
        builder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            // The key is the reply target column, not the reply's own entryId.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "inReplyToMessageId");
            if (keyIndex == -1) {
                return;
            }
            final ArrayMap<String, AttachmentRecord> attachments = new ArrayMap<>();
            final ArrayMap<String, ArrayList<DatabaseOptionItem>> options = new ArrayMap<>();
            final ArrayMap<String, ArrayList<DatabaseOptionItem>> choices = new ArrayMap<>();
            final ArrayMap<String, CarouselContent> carousels = new ArrayMap<>();
            final ArrayMap<String, RichLinkRecord> richLinks = new ArrayMap<>();
            final ArrayMap<String, WebViewRecord> webViews = new ArrayMap<>();
            final ArrayMap<String, FormFormatWrapper> formInputs = new ArrayMap<>();
            final ArrayMap<String, CompositeItemGroup> formResponses = new ArrayMap<>();
            while (cursor.moveToNext()) {
                attachments.put(cursor.getString(0), null);
                final String optionsKey = cursor.getString(0);
                if (!options.containsKey(optionsKey)) {
                    options.put(optionsKey, new ArrayList<>());
                }
                final String choicesKey = cursor.getString(0);
                if (!choices.containsKey(choicesKey)) {
                    choices.put(choicesKey, new ArrayList<>());
                }
                carousels.put(cursor.getString(0), null);
                richLinks.put(cursor.getString(0), null);
                webViews.put(cursor.getString(0), null);
                formInputs.put(cursor.getString(0), null);
                formResponses.put(cursor.getString(0), null);
            }
            // The nested relations are keyed by the reply's own entryId in column 0, the same way
            // loadMessages keys them.
            cursor.moveToPosition(-1);
            loadAttachments(attachments);
            loadOptionItems(options);
            loadChoiceOptions(choices);
            loadCarousels(carousels);
            loadRichLinks(richLinks);
            loadWebViews(webViews);
            loadFormInputs(formInputs);
            loadFormResponses(formResponses);
            while (cursor.moveToNext()) {
                final String key;
                // inReplyToMessageId is nullable. A NULL value cannot be one of the requested
                // keys, so the row is skipped.
                if (cursor.isNull(keyIndex)) {
                    key = null;
                } else {
                    key = cursor.getString(keyIndex);
                }
                if (key != null && map.containsKey(key)) {
                    final String entryId = cursor.getString(0);
                    final Message.ConversationEntryMessageType messageType = parseMessageType(cursor.getString(1));
                    final MessageFormat.FormatType formatType = MessageFormatConverter.fromString(cursor.getString(2));
                    final String text = cursor.isNull(3) ? null : cursor.getString(3);
                    final String inReplyToMessageId = cursor.isNull(4) ? null : cursor.getString(4);
                    final MessageReason messageReason = cursor.isNull(5) ? null : parseMessageReason(cursor.getString(5));
                    final MessageRecord message = new MessageRecord(entryId, messageType, formatType, text, inReplyToMessageId, messageReason);
                    final AttachmentRecord attachment = attachments.get(cursor.getString(0));
                    final ArrayList<DatabaseOptionItem> optionList = options.get(cursor.getString(0));
                    final ArrayList<DatabaseOptionItem> choiceList = choices.get(cursor.getString(0));
                    final CarouselContent carousel = carousels.get(cursor.getString(0));
                    final RichLinkRecord richLink = richLinks.get(cursor.getString(0));
                    final WebViewRecord webView = webViews.get(cursor.getString(0));
                    final FormFormatWrapper formInput = formInputs.get(cursor.getString(0));
                    final CompositeItemGroup formResponse = formResponses.get(cursor.getString(0));
                    // Stored under the replied-to id, so the caller finds the reply by the
                    // original message's key.
                    map.put(key, new ConversationEntryContent(message, attachment, optionList, choiceList, carousel, richLink, webView, formInput, formResponse));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadReplyMessagesUnit(final ArrayMap<String, ConversationEntryContent> map) {
        loadReplyMessages(map);
        return Unit.INSTANCE;
    }

    /**
     * Appends option items for each parentId straight from DatabaseOptionItem, with no junction.
     * loadMessages and loadParticipantMenus use it.
     */
    private void loadOptionItems(final ArrayMap<String, ArrayList<DatabaseOptionItem>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadOptionItemsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Column order fixes the positions read below; parentId is found by name as the key.
        builder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            // -1 leaves every option list empty.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<DatabaseOptionItem> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    final String optionId = cursor.getString(0);
                    // title and optionValue are optional. sortId is read, but the list keeps
                    // cursor order because the query has no ORDER BY.
                    final String title = cursor.isNull(1) ? null : cursor.getString(1);
                    final MessageFormat.FormatType type = MessageFormatConverter.fromString(cursor.getString(2));
                    final int sortId = cursor.getInt(3);
                    final String optionValue = cursor.isNull(4) ? null : cursor.getString(4);
                    final String parentId = cursor.getString(5);
                    relation.add(new DatabaseOptionItem(optionId, title, type, sortId, optionValue, parentId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadOptionItemsUnit(final ArrayMap<String, ArrayList<DatabaseOptionItem>> map) {
        loadOptionItems(map);
        return Unit.INSTANCE;
    }

    /**
     * Appends the option items chosen in a choices response. DatabaseChoicesResponse junction rows
     * for the entry are joined to DatabaseOptionItem on optionId. The entry id comes from the
     * junction column at index 6, so the key is read by position.
     */
    private void loadChoiceOptions(final ArrayMap<String, ArrayList<DatabaseOptionItem>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadChoiceOptionsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Each junction row adds one option, since the join is on the unique optionId of the
        // chosen item.
        builder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            while (cursor.moveToNext()) {
                // Unknown keys return null from get, and the row is skipped.
                final ArrayList<DatabaseOptionItem> relation = map.get(cursor.getString(6));
                if (relation != null) {
                    final String optionId = cursor.getString(0);
                    final String title = cursor.isNull(1) ? null : cursor.getString(1);
                    final MessageFormat.FormatType type = MessageFormatConverter.fromString(cursor.getString(2));
                    final int sortId = cursor.getInt(3);
                    final String optionValue = cursor.isNull(4) ? null : cursor.getString(4);
                    final String parentId = cursor.getString(5);
                    relation.add(new DatabaseOptionItem(optionId, title, type, sortId, optionValue, parentId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadChoiceOptionsUnit(final ArrayMap<String, ArrayList<DatabaseOptionItem>> map) {
        loadChoiceOptions(map);
        return Unit.INSTANCE;
    }

    /**
     * Options for carousel items. The DatabaseItemWithInteractionsCrossRef junction links an
     * itemId to a parentId, and every option item with that parentId joins in, so one junction row
     * can bring several options.
     */
    private void loadItemOptions(final LongSparseArray<ArrayList<DatabaseOptionItem>> array) {
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(array, true, chunk -> loadItemOptionsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Unlike the choices join, this join is on parentId, so it brings a whole group of options
        // per junction row.
        builder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
        final int size = array.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (int index = 0; index < array.size(); index++) {
            query.bindLong(argIndex, array.keyAt(index));
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            while (cursor.moveToNext()) {
                // The itemId from the junction in column 6 is the LongSparseArray key the caller
                // filled in advance.
                final ArrayList<DatabaseOptionItem> relation = array.get(cursor.getLong(6));
                if (relation != null) {
                    final String optionId = cursor.getString(0);
                    final String title = cursor.isNull(1) ? null : cursor.getString(1);
                    final MessageFormat.FormatType type = MessageFormatConverter.fromString(cursor.getString(2));
                    final int sortId = cursor.getInt(3);
                    final String optionValue = cursor.isNull(4) ? null : cursor.getString(4);
                    final String parentId = cursor.getString(5);
                    relation.add(new DatabaseOptionItem(optionId, title, type, sortId, optionValue, parentId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadItemOptionsUnit(final LongSparseArray<ArrayList<DatabaseOptionItem>> array) {
        loadItemOptions(array);
        return Unit.INSTANCE;
    }

    /**
     * Options for select inputs. DatabaseFormOptionItemCrossRef links a section id to a parentId,
     * and every option item with that parentId is appended to the section's list.
     */
    private void loadFormOptionItems(final LongSparseArray<ArrayList<DatabaseOptionItem>> array) {
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(array, true, chunk -> loadFormOptionItemsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The junction's parentSectionId at index 6 is the key read below.
        builder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
        final int size = array.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (int index = 0; index < array.size(); index++) {
            query.bindLong(argIndex, array.keyAt(index));
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            while (cursor.moveToNext()) {
                final ArrayList<DatabaseOptionItem> relation = array.get(cursor.getLong(6));
                if (relation != null) {
                    final String optionId = cursor.getString(0);
                    final String title = cursor.isNull(1) ? null : cursor.getString(1);
                    final MessageFormat.FormatType type = MessageFormatConverter.fromString(cursor.getString(2));
                    final int sortId = cursor.getInt(3);
                    final String optionValue = cursor.isNull(4) ? null : cursor.getString(4);
                    final String parentId = cursor.getString(5);
                    relation.add(new DatabaseOptionItem(optionId, title, type, sortId, optionValue, parentId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadFormOptionItemsUnit(final LongSparseArray<ArrayList<DatabaseOptionItem>> array) {
        loadFormOptionItems(array);
        return Unit.INSTANCE;
    }

    /**
     * Selected options of an input value. DatabaseFormOptionItemSelectionCrossRef links the
     * value's numeric id to individual optionIds, so each junction row adds one option.
     */
    private void loadSelectionOptions(final LongSparseArray<ArrayList<DatabaseOptionItem>> array) {
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(array, true, chunk -> loadSelectionOptionsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The join is on optionId, one option per selection row, and the junction's id column at
        // index 6 is the key.
        builder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
        final int size = array.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (int index = 0; index < array.size(); index++) {
            query.bindLong(argIndex, array.keyAt(index));
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            while (cursor.moveToNext()) {
                final ArrayList<DatabaseOptionItem> relation = array.get(cursor.getLong(6));
                if (relation != null) {
                    final String optionId = cursor.getString(0);
                    final String title = cursor.isNull(1) ? null : cursor.getString(1);
                    final MessageFormat.FormatType type = MessageFormatConverter.fromString(cursor.getString(2));
                    final int sortId = cursor.getInt(3);
                    final String optionValue = cursor.isNull(4) ? null : cursor.getString(4);
                    final String parentId = cursor.getString(5);
                    relation.add(new DatabaseOptionItem(optionId, title, type, sortId, optionValue, parentId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadSelectionOptionsUnit(final LongSparseArray<ArrayList<DatabaseOptionItem>> array) {
        loadSelectionOptions(array);
        return Unit.INSTANCE;
    }

    /**
     * Finds one participant per entryId through the DatabaseConversationEntryParticipantCrossRef
     * junction and DatabaseParticipant. Each key keeps one value: if an entry links to several
     * participants, the last row returned replaces the others.
     */
    private void loadEntryParticipants(final ArrayMap<String, EntryParticipantRecord> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadEntryParticipantsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The junction's entryId is appended as column 6 and serves as the key.
        builder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            while (cursor.moveToNext()) {
                // The key is read by position, because the junction column has no alias to look
                // up.
                final String key = cursor.getString(6);
                if (map.containsKey(key)) {
                    final String subject = cursor.getString(0);
                    // isLocal is stored as an integer, 0 for false and anything else for true.
                    // app, role and context are optional; subject and displayName are read
                    // directly.
                    final boolean isLocal = cursor.getInt(1) != 0;
                    final String app = cursor.isNull(2) ? null : cursor.getString(2);
                    final String role = cursor.isNull(3) ? null : cursor.getString(3);
                    final String context = cursor.isNull(4) ? null : cursor.getString(4);
                    final String displayName = cursor.getString(5);
                    map.put(key, new EntryParticipantRecord(subject, isLocal, app, role, context, displayName));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadEntryParticipantsUnit(final ArrayMap<String, EntryParticipantRecord> map) {
        loadEntryParticipants(map);
        return Unit.INSTANCE;
    }

    /**
     * Appends every participant linked to a conversation through
     * DatabaseConversationParticipantCrossRef and wraps each in a ParticipantEntry. The junction's
     * identifier is a blob, so the keys are ByteBuffers, as in loadActiveParticipants.
     */
    private void loadConversationParticipants(final ArrayMap<ByteBuffer, ArrayList<ParticipantEntry>> map) {
        final Set<ByteBuffer> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadConversationParticipantsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Joins on subject; the junction's identifier at index 6 ties each participant to its
        // conversation.
        builder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (ByteBuffer key : keySet) {
            query.bindBlob(argIndex, key.array());
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            while (cursor.moveToNext()) {
                // The blob is wrapped in a ByteBuffer so the lookup compares contents with the
                // caller's key.
                final ArrayList<ParticipantEntry> relation = map.get(ByteBuffer.wrap(cursor.getBlob(6)));
                if (relation != null) {
                    final String subject = cursor.getString(0);
                    final boolean isLocal = cursor.getInt(1) != 0;
                    final String app = cursor.isNull(2) ? null : cursor.getString(2);
                    final String role = cursor.isNull(3) ? null : cursor.getString(3);
                    final String context = cursor.isNull(4) ? null : cursor.getString(4);
                    final String displayName = cursor.getString(5);
                    final EntryParticipantRecord participant = new EntryParticipantRecord(subject, isLocal, app, role, context, displayName);
                    relation.add(new ParticipantEntry(participant));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadConversationParticipantsUnit(final ArrayMap<ByteBuffer, ArrayList<ParticipantEntry>> map) {
        loadConversationParticipants(map);
        return Unit.INSTANCE;
    }

    /**
     * Finds one participant per unitId through the DatabaseEntriesParticipantCrossRef junction.
     * loadParticipantChanges uses it, and when several participants link to one unit, the last one
     * wins.
     */
    private void loadUnitParticipants(final LongSparseArray<EntryParticipantRecord> array) {
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(array, false, chunk -> loadUnitParticipantsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The junction's unitId at index 6 is the long key read below.
        builder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
        final int size = array.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (int index = 0; index < array.size(); index++) {
            query.bindLong(argIndex, array.keyAt(index));
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            while (cursor.moveToNext()) {
                // Rows whose unitId was not requested are skipped by the containsKey check.
                final long key = cursor.getLong(6);
                if (array.containsKey(key)) {
                    final String subject = cursor.getString(0);
                    final boolean isLocal = cursor.getInt(1) != 0;
                    final String app = cursor.isNull(2) ? null : cursor.getString(2);
                    final String role = cursor.isNull(3) ? null : cursor.getString(3);
                    final String context = cursor.isNull(4) ? null : cursor.getString(4);
                    final String displayName = cursor.getString(5);
                    array.put(key, new EntryParticipantRecord(subject, isLocal, app, role, context, displayName));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadUnitParticipantsUnit(final LongSparseArray<EntryParticipantRecord> array) {
        loadUnitParticipants(array);
        return Unit.INSTANCE;
    }

    /**
     * Loads one ParticipantMenuContent per entryId. Its options come from loadOptionItems, keyed
     * by the same id.
     */
    private void loadParticipantMenus(final ArrayMap<String, ParticipantMenuContent> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadParticipantMenusUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The menu row holds only its entryId, so the select list has just that column.
        builder.append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "entryId");
            if (keyIndex == -1) {
                return;
            }
            // Each menu gets an empty options list up front, so a menu without options carries an
            // empty list.
            final ArrayMap<String, ArrayList<DatabaseOptionItem>> optionsByEntry = new ArrayMap<>();
            while (cursor.moveToNext()) {
                final String optionsKey = cursor.getString(0);
                if (!optionsByEntry.containsKey(optionsKey)) {
                    optionsByEntry.put(optionsKey, new ArrayList<>());
                }
            }
            cursor.moveToPosition(-1);
            loadOptionItems(optionsByEntry);
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    final String entryId = cursor.getString(0);
                    final ParticipantMenuRecord menu = new ParticipantMenuRecord(entryId);
                    final ArrayList<DatabaseOptionItem> options = optionsByEntry.get(cursor.getString(0));
                    map.put(key, new ParticipantMenuContent(menu, options));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadParticipantMenusUnit(final ArrayMap<String, ParticipantMenuContent> map) {
        loadParticipantMenus(map);
        return Unit.INSTANCE;
    }

    /**
     * Appends the pre-chat fields of each conversation, keyed by the conversationId blob. All ten
     * columns are read without NULL checks, and type and errorType must parse, so a row with an
     * unknown name fails the load.
     */
    private void loadPreChatFields(final ArrayMap<ByteBuffer, ArrayList<PreChatFieldRecord>> map) {
        final Set<ByteBuffer> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadPreChatFieldsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // order and display are read by position below; conversationId is also found by name as
        // the key.
        builder.append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (ByteBuffer key : keySet) {
            query.bindBlob(argIndex, key.array());
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "conversationId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // ByteBuffer.wrap makes the blob lookup compare by content, as in the other
                // blob-keyed loaders.
                final ArrayList<PreChatFieldRecord> relation = map.get(ByteBuffer.wrap(cursor.getBlob(keyIndex)));
                if (relation != null) {
                    final String name = cursor.getString(0);
                    final int order = cursor.getInt(1);
                    final PreChatFieldType type = parsePreChatFieldType(cursor.getString(2));
                    final boolean required = cursor.getInt(3) != 0;
                    final int maxLength = cursor.getInt(4);
                    final String userInput = cursor.getString(5);
                    final PreChatErrorType errorType = parsePreChatErrorType(cursor.getString(6));
                    final boolean isHidden = cursor.getInt(7) != 0;
                    final UUID conversationId = UUIDUtil.convertByteToUUID(cursor.getBlob(8));
                    final String display = cursor.getString(9);
                    // The display column becomes the field's label object.
                    final PreChatLabels labels = new PreChatLabels(display);
                    relation.add(new PreChatFieldRecord(name, order, labels, type, required, maxLength, userInput, errorType, isHidden, conversationId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadPreChatFieldsUnit(final ArrayMap<ByteBuffer, ArrayList<PreChatFieldRecord>> map) {
        loadPreChatFields(map);
        return Unit.INSTANCE;
    }

    /**
     * Appends record results for each parentEntryId. isCreated is an integer flag and
     * resultMessage is optional.
     */
    private void loadRecordResults(final ArrayMap<String, ArrayList<RecordResultModel>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadRecordResultsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // parentEntryId is column 0 and is also found by name as the key.
        builder.append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<RecordResultModel> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    final String parentEntryId = cursor.getString(0);
                    final String recordReferenceId = cursor.getString(1);
                    final boolean isCreated = cursor.getInt(2) != 0;
                    final String resultMessage = cursor.isNull(3) ? null : cursor.getString(3);
                    relation.add(new RecordResultModel(parentEntryId, recordReferenceId, isCreated, resultMessage));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadRecordResultsUnit(final ArrayMap<String, ArrayList<RecordResultModel>> map) {
        loadRecordResults(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads one rich link per parentEntryId. Only description may be NULL, and when several rows
     * share a parent, the last one wins.
     */
    private void loadRichLinks(final ArrayMap<String, RichLinkRecord> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadRichLinksUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // parentEntryId is the last of the eight columns and is found by name as the key.
        builder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    final String imageId = cursor.getString(0);
                    final String title = cursor.getString(1);
                    final String url = cursor.getString(2);
                    final String assetUrl = cursor.getString(3);
                    final String mimeType = cursor.getString(4);
                    final String description = cursor.isNull(5) ? null : cursor.getString(5);
                    final String name = cursor.getString(6);
                    final String parentEntryId = cursor.getString(7);
                    map.put(key, new RichLinkRecord(imageId, title, url, assetUrl, mimeType, description, name, parentEntryId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadRichLinksUnit(final ArrayMap<String, RichLinkRecord> map) {
        loadRichLinks(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads one routing result per parentEntryId. The estimated wait time is embedded in two
     * columns and rebuilt the same way as the terms-and-conditions object: it is null only when
     * both columns are NULL.
     */
    private void loadRoutingResults(final ArrayMap<String, RoutingResultRecord> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadRoutingResultsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Columns 6 and 7 hold the embedded estimated wait time; the others are the routing
        // result's own fields.
        builder.append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    final String id = cursor.getString(0);
                    final String recordId = cursor.getString(1);
                    final RoutingFailureType failureType = parseRoutingFailureType(cursor.getString(2));
                    final RoutingType routingType = parseRoutingType(cursor.getString(3));
                    final String failureReason = cursor.getString(4);
                    final String parentEntryId = cursor.getString(5);
                    final EstimatedWaitTime estimatedWaitTime;
                    // Both NULL means no wait time object; if either column is set, an object is
                    // built with the other value possibly null.
                    if (cursor.isNull(6) && cursor.isNull(7)) {
                        estimatedWaitTime = null;
                    } else {
                        final Integer requestedValue;
                        if (cursor.isNull(6)) {
                            requestedValue = null;
                        } else {
                            requestedValue = cursor.getInt(6);
                        }
                        // isEWTRequested is a three-state flag: NULL stays null, 0 becomes false
                        // and other values become true. For example, isEWTRequested 1 with
                        // estimatedWaitTimeInSeconds NULL gives EstimatedWaitTime(true, null).
                        final Boolean isEWTRequested = requestedValue == null ? null : Boolean.valueOf(requestedValue.intValue() != 0);
                        final Integer estimatedWaitTimeInSeconds = cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7));
                        estimatedWaitTime = new EstimatedWaitTime(isEWTRequested, estimatedWaitTimeInSeconds);
                    }
                    map.put(key, new RoutingResultRecord(id, recordId, failureType, routingType, failureReason, estimatedWaitTime, parentEntryId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadRoutingResultsUnit(final ArrayMap<String, RoutingResultRecord> map) {
        loadRoutingResults(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads one routing work result per parentEntryId; workType must be one of the four names
     * parseRoutingWorkType accepts.
     */
    private void loadRoutingWorkResults(final ArrayMap<String, RoutingWorkResultRecord> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadRoutingWorkResultsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Three columns, with parentEntryId last and found by name as the key.
        builder.append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    final String id = cursor.getString(0);
                    final RoutingWorkType workType = parseRoutingWorkType(cursor.getString(1));
                    final String parentEntryId = cursor.getString(2);
                    map.put(key, new RoutingWorkResultRecord(id, workType, parentEntryId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadRoutingWorkResultsUnit(final ArrayMap<String, RoutingWorkResultRecord> map) {
        loadRoutingWorkResults(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads one select input per section id, with its option list loaded by loadFormOptionItems
     * between the two cursor passes. Both the key and the option lookup use parentSectionId in
     * column 0.
     */
    private void loadSelectInputs(final LongSparseArray<FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> array) {
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(array, false, chunk -> loadSelectInputsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Matches on parentSectionId, the numeric section id that loadSingleInputSections
        // registers.
        builder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
        final int size = array.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (int index = 0; index < array.size(); index++) {
            query.bindLong(argIndex, array.keyAt(index));
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentSectionId");
            if (keyIndex == -1) {
                return;
            }
            // Each section id gets an empty option list up front, so a select input without
            // options has an empty list.
            final LongSparseArray<ArrayList<DatabaseOptionItem>> optionsBySection = new LongSparseArray<>();
            while (cursor.moveToNext()) {
                final long optionsKey = cursor.getLong(0);
                if (!optionsBySection.containsKey(optionsKey)) {
                    optionsBySection.put(optionsKey, new ArrayList<>());
                }
            }
            cursor.moveToPosition(-1);
            loadFormOptionItems(optionsBySection);
            while (cursor.moveToNext()) {
                final long key = cursor.getLong(keyIndex);
                if (array.containsKey(key)) {
                    final long parentSectionId = cursor.getLong(0);
                    final String id = cursor.getString(1);
                    final String label = cursor.getString(2);
                    final String hintText = cursor.isNull(3) ? null : cursor.getString(3);
                    final Integer requiredValue;
                    if (cursor.isNull(4)) {
                        requiredValue = null;
                    } else {
                        requiredValue = cursor.getInt(4);
                    }
                    final Boolean required = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                    // multipleSelection is a plain flag. selectedOptionIndex is optional and kept
                    // as an Integer, so NULL is not mistaken for index 0.
                    final boolean multipleSelection = cursor.getInt(5) != 0;
                    final Integer selectedOptionIndex = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                    final Input.InputType inputType = parseInputType(cursor.getString(7));
                    final FormInput.DatabaseSelectInput selectInput = new FormInput.DatabaseSelectInput(parentSectionId, id, label, hintText, required, multipleSelection, selectedOptionIndex, inputType);
                    final ArrayList<DatabaseOptionItem> options = optionsBySection.get(cursor.getLong(0));
                    array.put(key, new FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(selectInput, options));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadSelectInputsUnit(final LongSparseArray<FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> array) {
        loadSelectInputs(array);
        return Unit.INSTANCE;
    }

    /**
     * Appends the single-input sections of each form, by parentEntryId. Each section's numeric id
     * in column 4 keys three single-valued lookups: select input, date picker input and text
     * input. Any of them with no matching row stays null.
     */
    private void loadSingleInputSections(final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> loadSingleInputSectionsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // The section's own id is column 4, and it becomes the key of the three input lookups.
        builder.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, true, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            // Three LongSparseArrays share the same section-id keys; each starts with a null value
            // per key.
            final LongSparseArray<FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> selectInputs = new LongSparseArray<>();
            final LongSparseArray<FormInput.SimpleInput> datePickerInputs = new LongSparseArray<>();
            final LongSparseArray<FormInput.DatabaseTextInput> textInputs = new LongSparseArray<>();
            while (cursor.moveToNext()) {
                selectInputs.put(cursor.getLong(4), null);
                datePickerInputs.put(cursor.getLong(4), null);
                textInputs.put(cursor.getLong(4), null);
            }
            // Rewind, then fill all three input kinds before the sections are built.
            cursor.moveToPosition(-1);
            loadSelectInputs(selectInputs);
            loadDatePickerInputs(datePickerInputs);
            loadTextInputs(textInputs);
            while (cursor.moveToNext()) {
                final ArrayList<DatabaseSingleInputSectionWithRelated> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    final String parentEntryId = cursor.getString(0);
                    final String nextSectionInputId = cursor.isNull(1) ? null : cursor.getString(1);
                    final Integer submitFormValue;
                    if (cursor.isNull(2)) {
                        submitFormValue = null;
                    } else {
                        submitFormValue = cursor.getInt(2);
                    }
                    // submitForm is a three-state flag that reads back as null, false or true.
                    final Boolean submitForm = submitFormValue == null ? null : Boolean.valueOf(submitFormValue.intValue() != 0);
                    final InputSection.SectionType sectionType = parseSectionType(cursor.getString(3));
                    final long id = cursor.getLong(4);
                    final InputSectionConfig section = new InputSectionConfig(parentEntryId, nextSectionInputId, submitForm, sectionType, id);
                    final FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated selectInput = selectInputs.get(cursor.getLong(4));
                    final FormInput.SimpleInput datePickerInput = datePickerInputs.get(cursor.getLong(4));
                    final FormInput.DatabaseTextInput textInput = textInputs.get(cursor.getLong(4));
                    relation.add(new DatabaseSingleInputSectionWithRelated(section, selectInput, datePickerInput, textInput));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadSingleInputSectionsUnit(final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> map) {
        loadSingleInputSections(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads one text input per section id. Several of its columns are optional enums or values,
     * and each is parsed only when it is not NULL, so a NULL keyboardType stays null instead of
     * throwing.
     */
    private void loadTextInputs(final LongSparseArray<FormInput.DatabaseTextInput> array) {
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(array, false, chunk -> loadTextInputsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // Twelve columns; the read positions below, 0 to 11, follow this order exactly.
        builder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
        final int size = array.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (int index = 0; index < array.size(); index++) {
            query.bindLong(argIndex, array.keyAt(index));
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentSectionId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final long key = cursor.getLong(keyIndex);
                if (array.containsKey(key)) {
                    final long parentSectionId = cursor.getLong(0);
                    final String id = cursor.getString(1);
                    final String label = cursor.getString(2);
                    final String hintText = cursor.isNull(3) ? null : cursor.getString(3);
                    final Integer requiredValue;
                    if (cursor.isNull(4)) {
                        requiredValue = null;
                    } else {
                        requiredValue = cursor.getInt(4);
                    }
                    final Boolean required = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                    final Input.TextInput.TextInputType textInputType = cursor.isNull(5) ? null : parseTextInputType(cursor.getString(5));
                    final String placeholder = cursor.isNull(6) ? null : cursor.getString(6);
                    final String prefixText = cursor.isNull(7) ? null : cursor.getString(7);
                    // maximumCharacterCount is optional; NULL stays null instead of becoming 0.
                    final Integer maximumCharacterCount = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                    final Input.TextInput.TextContentType textContentType = cursor.isNull(9) ? null : parseTextContentType(cursor.getString(9));
                    final Input.TextInput.TextKeyboardType keyboardType = cursor.isNull(10) ? null : parseTextKeyboardType(cursor.getString(10));
                    final Input.InputType inputType = parseInputType(cursor.getString(11));
                    array.put(key, new FormInput.DatabaseTextInput(parentSectionId, id, label, hintText, required, textInputType, placeholder, prefixText, maximumCharacterCount, textContentType, keyboardType, inputType));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadTextInputsUnit(final LongSparseArray<FormInput.DatabaseTextInput> array) {
        loadTextInputs(array);
        return Unit.INSTANCE;
    }

    /**
     * Loads one unknown-entry record per parentEntryId from two string columns.
     */
    private void loadUnknownEntries(final ArrayMap<String, UnknownEntryRecord> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadUnknownEntriesUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // parentEntryId is column 1 and is also found by name as the key.
        builder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    final String id = cursor.getString(0);
                    final String parentEntryId = cursor.getString(1);
                    map.put(key, new UnknownEntryRecord(id, parentEntryId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadUnknownEntriesUnit(final ArrayMap<String, UnknownEntryRecord> map) {
        loadUnknownEntries(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads one web view per parentEntryId. url and formattedUrl may be NULL and are passed to
     * UrlParser.parse either way. queryParams and pathParams are read as strings and turned into
     * maps by StringMapParser.parse.
     */
    private void loadWebViews(final ArrayMap<String, WebViewRecord> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> loadWebViewsUnit(chunk));
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder();
        // parentEntryId is column 5 and is found by name as the key.
        builder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
        final int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    final String id = cursor.getString(0);
                    final String title = cursor.getString(1);
                    // A NULL url column reaches UrlParser.parse as a null argument.
                    final URL url = UrlParser.parse(cursor.isNull(2) ? null : cursor.getString(2));
                    final Map queryParams = StringMapParser.parse(cursor.getString(3));
                    final Map pathParams = StringMapParser.parse(cursor.getString(4));
                    final String parentEntryId = cursor.getString(5);
                    final URL formattedUrl = UrlParser.parse(cursor.isNull(6) ? null : cursor.getString(6));
                    map.put(key, new WebViewRecord(id, title, url, queryParams, pathParams, parentEntryId, formattedUrl));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Unit loadWebViewsUnit(final ArrayMap<String, WebViewRecord> map) {
        loadWebViews(map);
        return Unit.INSTANCE;
    }

    /**
     * Inserts a batch in one transaction: either every row is written or, on an exception, none
     * are. The result list has one id per entity, in order, with -1 for any entity that INSERT OR
     * IGNORE skipped because its identifier already existed.
     */
    @Override
    public Object insertAll(final List entities, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                __db.beginTransaction();
                List<Long> ids;
                try {
                    // One call covers the whole list, reusing the adapter's prepared insert for
                    // each entity.
                    ids = conversationInsertAdapter.insertAndReturnIdsList(entities);
                    // Marks the transaction for commit; endTransaction in the finally block
                    // commits if this line ran and rolls back otherwise.
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return ids;
            }
        }, continuation);
    }

    /**
     * Casts and delegates. An entity that is not a ConversationRecord throws ClassCastException
     * before any database work starts.
     */
    @Override
    public Object insert(Object entity, Continuation continuation) {
        // Returns the suspending result of insertConversation: the new row id, or -1 when the
        // identifier already existed.
        return insertConversation((ConversationRecord) entity, continuation);
    }

    @Override
    public Object update(Object entity, Continuation continuation) {
        // Returns the suspending result of updateConversation, the count of rows changed.
        return updateConversation((ConversationRecord) entity, continuation);
    }

    /**
     * Rewrites one conversation by identifier. The returned count is 1 when the row existed and 0
     * when it did not; in that case nothing is inserted.
     */
    public Object updateConversation(final ConversationRecord conversation, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows the UPDATE changed.
                    int total = conversationUpdateAdapter.handle(conversation);
                    __db.setTransactionSuccessful();
                    return total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Loads one conversation with all its related rows, or null when no row has the id. Every
     * relation query runs in the same transaction as the parent query, so the result reflects one
     * consistent database state.
     */
    @Override
    public Object getConversation(UUID id, Continuation continuation) {
        // LIMIT 1 returns at most one conversation row, so each placeholder map below holds at
        // most one key.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(id));
        // The cancellation signal lets a cancelled calling coroutine cancel the running query.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, cancellationSignal, new Callable<ConversationEntity>() {
            @Override
            public ConversationEntity call() {
                __db.beginTransaction();
                ConversationEntity result;
                try {
                    final Cursor cursor = DBUtil.query(__db, query, true, null);
                    try {
                        // OrThrow: unlike in the loaders, a missing column here throws instead of
                        // returning quietly.
                        final int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                        final int developerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
                        final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int inboundHighWatermarkEntryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
                        final int outboundHighWatermarkEntryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
                        final int lastActivityTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
                        final int preChatSubmissionTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
                        final int isTermsAndConditionsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTermsAndConditionsEnabled");
                        final int isTermsAndConditionsRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTermsAndConditionsRequired");
                        final int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                        final int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
                        final int errorTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorType");
                        // Seven relation maps, whose keys are filled on the first pass. Maps keyed
                        // by conversation id start with empty lists; the watermark and timestamp
                        // maps get null placeholders.
                        final ArrayMap<ByteBuffer, ArrayList<ParticipantEntry>> participants = new ArrayMap<>();
                        final ArrayMap<ByteBuffer, ArrayList<PreChatFieldRecord>> preChatFields = new ArrayMap<>();
                        final ArrayMap<String, ConversationEntryWithRelated> inboundEntries = new ArrayMap<>();
                        final ArrayMap<String, ConversationEntryWithRelated> outboundEntries = new ArrayMap<>();
                        final ArrayMap<ByteBuffer, ArrayList<ActiveParticipantRecord>> activeParticipants = new ArrayMap<>();
                        final LongSparseArray<ConversationEntryWithRelated> entriesByTimestamp = new LongSparseArray<>();
                        final ArrayMap<ByteBuffer, ArrayList<ConversationEntryWithRelated>> activeParticipantEntries = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            // Each blob is wrapped in a ByteBuffer so the key compares by content
                            // when it is looked up again after the loads.
                            final ByteBuffer participantsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                            if (!participants.containsKey(participantsKey)) {
                                participants.put(participantsKey, new ArrayList<>());
                            }
                            final ByteBuffer preChatFieldsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                            if (!preChatFields.containsKey(preChatFieldsKey)) {
                                preChatFields.put(preChatFieldsKey, new ArrayList<>());
                            }
                            final String inboundKey;
                            if (cursor.isNull(inboundHighWatermarkEntryIdIndex)) {
                                inboundKey = null;
                            } else {
                                inboundKey = cursor.getString(inboundHighWatermarkEntryIdIndex);
                            }
                            // Watermarks are optional. Only a non-null id is registered, so a
                            // conversation without one never queries for that entry.
                            if (inboundKey != null) {
                                inboundEntries.put(inboundKey, null);
                            }
                            final String outboundKey;
                            if (cursor.isNull(outboundHighWatermarkEntryIdIndex)) {
                                outboundKey = null;
                            } else {
                                outboundKey = cursor.getString(outboundHighWatermarkEntryIdIndex);
                            }
                            if (outboundKey != null) {
                                outboundEntries.put(outboundKey, null);
                            }
                            final ByteBuffer activeParticipantsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                            if (!activeParticipants.containsKey(activeParticipantsKey)) {
                                activeParticipants.put(activeParticipantsKey, new ArrayList<>());
                            }
                            // The last activity timestamp is used as a transcriptedTimestamp key.
                            // For example, lastActivityTimestamp 1700 loads the entry whose
                            // transcriptedTimestamp is 1700, and the value stays null when there
                            // is none.
                            entriesByTimestamp.put(cursor.getLong(lastActivityTimestampIndex), null);
                            final ByteBuffer activeParticipantEntriesKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                            if (!activeParticipantEntries.containsKey(activeParticipantEntriesKey)) {
                                activeParticipantEntries.put(activeParticipantEntriesKey, new ArrayList<>());
                            }
                        }
                        // The loads run between the key pass and the build step, because the build
                        // step reads their filled maps.
                        cursor.moveToPosition(-1);
                        loadConversationParticipants(participants);
                        loadPreChatFields(preChatFields);
                        // Inbound and outbound watermarks use separate maps, so the same entry id
                        // in both is loaded twice and both sides are filled.
                        loadConversationEntries(inboundEntries);
                        loadConversationEntries(outboundEntries);
                        loadActiveParticipants(activeParticipants);
                        loadEntriesByTimestamp(entriesByTimestamp);
                        loadActiveParticipantEntries(activeParticipantEntries);
                        // moveToFirst fails only when the query found no row, and then the result
                        // is null.
                        if (cursor.moveToFirst()) {
                            final UUID identifier = UUIDUtil.convertByteToUUID(cursor.getBlob(identifierIndex));
                            final String developerName = cursor.getString(developerNameIndex);
                            final Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                            final String inboundHighWatermarkEntryId = cursor.isNull(inboundHighWatermarkEntryIdIndex) ? null : cursor.getString(inboundHighWatermarkEntryIdIndex);
                            final String outboundHighWatermarkEntryId = cursor.isNull(outboundHighWatermarkEntryIdIndex) ? null : cursor.getString(outboundHighWatermarkEntryIdIndex);
                            final long lastActivityTimestamp = cursor.getLong(lastActivityTimestampIndex);
                            final Long preChatSubmissionTimestamp = cursor.isNull(preChatSubmissionTimestampIndex) ? null : Long.valueOf(cursor.getLong(preChatSubmissionTimestampIndex));
                            final TermsConditionsState termsAndConditions;
                            // All five terms columns NULL means there is no terms object, matching
                            // what the adapters write for a null one. Any non-null column builds a
                            // TermsConditionsState.
                            if (cursor.isNull(isTermsAndConditionsEnabledIndex) && cursor.isNull(isTermsAndConditionsRequiredIndex) && cursor.isNull(labelIndex) && cursor.isNull(isCheckedIndex) && cursor.isNull(errorTypeIndex)) {
                                termsAndConditions = null;
                            } else {
                                final boolean isEnabled = cursor.getInt(isTermsAndConditionsEnabledIndex) != 0;
                                final Integer requiredValue;
                                if (cursor.isNull(isTermsAndConditionsRequiredIndex)) {
                                    requiredValue = null;
                                } else {
                                    requiredValue = cursor.getInt(isTermsAndConditionsRequiredIndex);
                                }
                                final Boolean isRequired = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                                final String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                                final boolean isChecked = cursor.getInt(isCheckedIndex) != 0;
                                final PreChatErrorType errorType = PreChatErrorTypeConverter.fromStorageValue(cursor.getString(errorTypeIndex));
                                termsAndConditions = new TermsConditionsState(isEnabled, isRequired, label, isChecked, errorType);
                            }
                            final ConversationRecord conversation = new ConversationRecord(identifier, developerName, createdAt, inboundHighWatermarkEntryId, outboundHighWatermarkEntryId, lastActivityTimestamp, preChatSubmissionTimestamp, termsAndConditions);
                            // Reads the conversation's relations back with freshly wrapped keys;
                            // the lists were created in the first pass, so they are present even
                            // when empty.
                            final ArrayList<ParticipantEntry> participantList = participants.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                            final ArrayList<PreChatFieldRecord> preChatFieldList = preChatFields.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                            final String inboundKey;
                            if (cursor.isNull(inboundHighWatermarkEntryIdIndex)) {
                                inboundKey = null;
                            } else {
                                inboundKey = cursor.getString(inboundHighWatermarkEntryIdIndex);
                            }
                            // A null watermark id skips the lookup and leaves the entry null.
                            final ConversationEntryWithRelated inboundEntry = inboundKey != null ? inboundEntries.get(inboundKey) : null;
                            final String outboundKey;
                            if (cursor.isNull(outboundHighWatermarkEntryIdIndex)) {
                                outboundKey = null;
                            } else {
                                outboundKey = cursor.getString(outboundHighWatermarkEntryIdIndex);
                            }
                            final ConversationEntryWithRelated outboundEntry = outboundKey != null ? outboundEntries.get(outboundKey) : null;
                            final ArrayList<ActiveParticipantRecord> activeParticipantList = activeParticipants.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                            // Null when no entry has a transcriptedTimestamp equal to this
                            // conversation's lastActivityTimestamp.
                            final ConversationEntryWithRelated lastActivityEntry = entriesByTimestamp.get(cursor.getLong(lastActivityTimestampIndex));
                            final ArrayList<ConversationEntryWithRelated> activeParticipantEntryList = activeParticipantEntries.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                            result = new ConversationEntity(conversation, participantList, preChatFieldList, inboundEntry, outboundEntry, activeParticipantList, lastActivityEntry, activeParticipantEntryList);
                        } else {
                            result = null;
                        }
                        // Reads also mark the transaction successful, so endTransaction commits
                        // instead of rolling back.
                        __db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        // The query object goes back to Room's pool after this one-shot read. The
                        // Flow variant cannot release it here, because it reruns the same query.
                        query.release();
                    }
                } finally {
                    __db.endTransaction();
                }
                return result;
            }
        }, continuation);
    }

    /**
     * The same read as getConversation, but as a Flow. Room runs the callable when the Flow is
     * collected and again whenever a listed table changes. The list must name every table the
     * loaders read; otherwise an update to an unlisted table would not trigger a new emission.
     */
    @Override
    public Flow observeConversation(UUID id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(id));
        // true runs each re-query inside a transaction, and the table array lists the tables whose
        // changes trigger a rerun.
        return CoroutinesRoom.createFlow(__db, true,
                new String[]{"DatabaseConversationParticipantCrossRef", "DatabaseParticipant", "DatabasePreChatField",
                "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment", "DatabaseOptionItem",
                "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef", "DatabaseItemWithInteractions",
                "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef",
                "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection",
                "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue",
                "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage",
                "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu", "DatabaseEntries",
                "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseUnknownEntry",
                "DatabaseConversationEntry", "DatabaseActiveParticipant", "DatabaseConversation"}, new Callable<ConversationEntity>() {
            @Override
            public ConversationEntity call() {
                // Each emission opens its own transaction, so one emission never mixes rows from
                // before and after a concurrent write.
                __db.beginTransaction();
                ConversationEntity result;
                try {
                    final Cursor cursor = DBUtil.query(__db, query, true, null);
                    try {
                        final int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                        final int developerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
                        final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int inboundHighWatermarkEntryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
                        final int outboundHighWatermarkEntryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
                        final int lastActivityTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
                        final int preChatSubmissionTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
                        final int isTermsAndConditionsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTermsAndConditionsEnabled");
                        final int isTermsAndConditionsRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTermsAndConditionsRequired");
                        final int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                        final int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
                        final int errorTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorType");
                        final ArrayMap<ByteBuffer, ArrayList<ParticipantEntry>> participants = new ArrayMap<>();
                        final ArrayMap<ByteBuffer, ArrayList<PreChatFieldRecord>> preChatFields = new ArrayMap<>();
                        final ArrayMap<String, ConversationEntryWithRelated> inboundEntries = new ArrayMap<>();
                        final ArrayMap<String, ConversationEntryWithRelated> outboundEntries = new ArrayMap<>();
                        final ArrayMap<ByteBuffer, ArrayList<ActiveParticipantRecord>> activeParticipants = new ArrayMap<>();
                        final LongSparseArray<ConversationEntryWithRelated> entriesByTimestamp = new LongSparseArray<>();
                        final ArrayMap<ByteBuffer, ArrayList<ConversationEntryWithRelated>> activeParticipantEntries = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            final ByteBuffer participantsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                            if (!participants.containsKey(participantsKey)) {
                                participants.put(participantsKey, new ArrayList<>());
                            }
                            final ByteBuffer preChatFieldsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                            if (!preChatFields.containsKey(preChatFieldsKey)) {
                                preChatFields.put(preChatFieldsKey, new ArrayList<>());
                            }
                            final String inboundKey;
                            if (cursor.isNull(inboundHighWatermarkEntryIdIndex)) {
                                inboundKey = null;
                            } else {
                                inboundKey = cursor.getString(inboundHighWatermarkEntryIdIndex);
                            }
                            if (inboundKey != null) {
                                inboundEntries.put(inboundKey, null);
                            }
                            final String outboundKey;
                            if (cursor.isNull(outboundHighWatermarkEntryIdIndex)) {
                                outboundKey = null;
                            } else {
                                outboundKey = cursor.getString(outboundHighWatermarkEntryIdIndex);
                            }
                            if (outboundKey != null) {
                                outboundEntries.put(outboundKey, null);
                            }
                            final ByteBuffer activeParticipantsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                            if (!activeParticipants.containsKey(activeParticipantsKey)) {
                                activeParticipants.put(activeParticipantsKey, new ArrayList<>());
                            }
                            entriesByTimestamp.put(cursor.getLong(lastActivityTimestampIndex), null);
                            final ByteBuffer activeParticipantEntriesKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                            if (!activeParticipantEntries.containsKey(activeParticipantEntriesKey)) {
                                activeParticipantEntries.put(activeParticipantEntriesKey, new ArrayList<>());
                            }
                        }
                        // The relation loads run here in the same order as in getConversation.
                        cursor.moveToPosition(-1);
                        loadConversationParticipants(participants);
                        loadPreChatFields(preChatFields);
                        loadConversationEntries(inboundEntries);
                        loadConversationEntries(outboundEntries);
                        loadActiveParticipants(activeParticipants);
                        loadEntriesByTimestamp(entriesByTimestamp);
                        loadActiveParticipantEntries(activeParticipantEntries);
                        // No row emits null, for example after the conversation is deleted.
                        if (cursor.moveToFirst()) {
                            final UUID identifier = UUIDUtil.convertByteToUUID(cursor.getBlob(identifierIndex));
                            final String developerName = cursor.getString(developerNameIndex);
                            final Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                            final String inboundHighWatermarkEntryId = cursor.isNull(inboundHighWatermarkEntryIdIndex) ? null : cursor.getString(inboundHighWatermarkEntryIdIndex);
                            final String outboundHighWatermarkEntryId = cursor.isNull(outboundHighWatermarkEntryIdIndex) ? null : cursor.getString(outboundHighWatermarkEntryIdIndex);
                            final long lastActivityTimestamp = cursor.getLong(lastActivityTimestampIndex);
                            final Long preChatSubmissionTimestamp = cursor.isNull(preChatSubmissionTimestampIndex) ? null : Long.valueOf(cursor.getLong(preChatSubmissionTimestampIndex));
                            final TermsConditionsState termsAndConditions;
                            if (cursor.isNull(isTermsAndConditionsEnabledIndex) && cursor.isNull(isTermsAndConditionsRequiredIndex) && cursor.isNull(labelIndex) && cursor.isNull(isCheckedIndex) && cursor.isNull(errorTypeIndex)) {
                                termsAndConditions = null;
                            } else {
                                final boolean isEnabled = cursor.getInt(isTermsAndConditionsEnabledIndex) != 0;
                                final Integer requiredValue;
                                if (cursor.isNull(isTermsAndConditionsRequiredIndex)) {
                                    requiredValue = null;
                                } else {
                                    requiredValue = cursor.getInt(isTermsAndConditionsRequiredIndex);
                                }
                                final Boolean isRequired = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                                final String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                                final boolean isChecked = cursor.getInt(isCheckedIndex) != 0;
                                final PreChatErrorType errorType = PreChatErrorTypeConverter.fromStorageValue(cursor.getString(errorTypeIndex));
                                termsAndConditions = new TermsConditionsState(isEnabled, isRequired, label, isChecked, errorType);
                            }
                            final ConversationRecord conversation = new ConversationRecord(identifier, developerName, createdAt, inboundHighWatermarkEntryId, outboundHighWatermarkEntryId, lastActivityTimestamp, preChatSubmissionTimestamp, termsAndConditions);
                            final ArrayList<ParticipantEntry> participantList = participants.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                            final ArrayList<PreChatFieldRecord> preChatFieldList = preChatFields.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                            final String inboundKey;
                            if (cursor.isNull(inboundHighWatermarkEntryIdIndex)) {
                                inboundKey = null;
                            } else {
                                inboundKey = cursor.getString(inboundHighWatermarkEntryIdIndex);
                            }
                            final ConversationEntryWithRelated inboundEntry = inboundKey != null ? inboundEntries.get(inboundKey) : null;
                            final String outboundKey;
                            if (cursor.isNull(outboundHighWatermarkEntryIdIndex)) {
                                outboundKey = null;
                            } else {
                                outboundKey = cursor.getString(outboundHighWatermarkEntryIdIndex);
                            }
                            final ConversationEntryWithRelated outboundEntry = outboundKey != null ? outboundEntries.get(outboundKey) : null;
                            final ArrayList<ActiveParticipantRecord> activeParticipantList = activeParticipants.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                            final ConversationEntryWithRelated lastActivityEntry = entriesByTimestamp.get(cursor.getLong(lastActivityTimestampIndex));
                            final ArrayList<ConversationEntryWithRelated> activeParticipantEntryList = activeParticipantEntries.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                            result = new ConversationEntity(conversation, participantList, preChatFieldList, inboundEntry, outboundEntry, activeParticipantList, lastActivityEntry, activeParticipantEntryList);
                        } else {
                            result = null;
                        }
                        // Marks this read transaction for commit, as in getConversation.
                        __db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
                return result;
            }

            // Every rerun of the callable reuses the same query, so it is released only when this
            // callable object is finalized, not after each run.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Moves the conversation's lastActivityTimestamp forward only. It returns 1 when the row is
     * updated and 0 when the id is unknown or the stored value is not older. For example, with
     * 2000 stored, a call with 1500 returns 0 and leaves 2000.
     */
    @Override
    public Object updateLastActivityTimestamp(final UUID conversationId, final long timestamp, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // The shared statement is acquired for this call and released in the outer finally
                // block, even if binding or execution throws.
                final SupportSQLiteStatement statement = updateActivityStatement.acquire();
                statement.bindLong(1, timestamp);
                statement.bindBlob(2, UUIDUtil.convertUUIDToByte(conversationId));
                // Parameter 3 is the guard value in WHERE lastActivityTimestamp < ?.
                statement.bindLong(3, timestamp);
                Integer updated;
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows changed, 0 or 1 here
                        // since identifier selects one conversation.
                        updated = statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Releasing returns the statement for reuse by later calls; if it were
                    // skipped, the statement would stay acquired.
                    updateActivityStatement.release(statement);
                }
                return updated;
            }
        }, continuation);
    }

    /**
     * Sets the inbound high watermark entry id and returns the number of rows changed, which is 0
     * for an unknown conversation.
     */
    @Override
    public Object updateInboundHighWatermark(final InboundWatermarkUpdate update, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                __db.beginTransaction();
                try {
                    // handle runs the three-parameter UPDATE bound from the update object.
                    int total = inboundWatermarkAdapter.handle(update);
                    __db.setTransactionSuccessful();
                    return total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The outbound counterpart of updateInboundHighWatermark, writing only the outbound column.
     */
    @Override
    public Object updateOutboundHighWatermark(final OutboundWatermarkUpdate update, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                __db.beginTransaction();
                try {
                    int total = outboundWatermarkAdapter.handle(update);
                    __db.setTransactionSuccessful();
                    return total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Stores the pre-chat submission time for one conversation and returns the number of rows
     * changed.
     */
    @Override
    public Object updatePreChatSubmissionTimestamp(final PreChatTimestampUpdate update, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                __db.beginTransaction();
                try {
                    int total = preChatTimestampAdapter.handle(update);
                    __db.setTransactionSuccessful();
                    return total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Updates developerName and createdAt in one statement, so both change together or neither
     * does.
     */
    @Override
    public Object updateDeveloperNameAndCreatedAt(final NameAndCreatedAtUpdate update, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                __db.beginTransaction();
                try {
                    int total = nameAndCreatedAtAdapter.handle(update);
                    __db.setTransactionSuccessful();
                    return total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Updates only the embedded terms-and-conditions columns and returns the number of rows
     * changed.
     */
    @Override
    public Object updateTermsAndConditions(final PreChatFieldsUpdate update, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                __db.beginTransaction();
                try {
                    int total = preChatFieldsAdapter.handle(update);
                    __db.setTransactionSuccessful();
                    return total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts one conversation and returns its row id, or -1 when the identifier already exists
     * and OR IGNORE skipped the insert; the existing row keeps its old values.
     */
    public Object insertConversation(final ConversationRecord conversation, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                Long id;
                try {
                    // insertAndReturnId yields the row id as a Long, including the -1 case.
                    id = conversationInsertAdapter.insertAndReturnId(conversation);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return id;
            }
        }, continuation);
    }
}
