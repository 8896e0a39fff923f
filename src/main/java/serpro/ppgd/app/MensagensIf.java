/*
 * Declares string constants whose values are the lookup keys for texts shown in dialog boxes; the
 * value, not the constant's name, is what gets looked up, so a key works only if the message
 * source holds an entry spelled exactly the same. As interface fields they are implicitly public,
 * static and final, and a class implementing the interface can use them unqualified. Each value is
 * a compile-time constant, which Java copies into every class that reads it, so a changed value
 * reaches a caller only after that caller is recompiled.
 */
package serpro.ppgd.app;

/**
 * Esta interface contém Strings que são usadas como chaves para encontrar a
 * mensagem a ser exibida nas caixas de diálogo
 */

public interface MensagensIf {

    /**
     * The value shortens the last word of the name to "tit", so searching the message source for
     * "titular" will not find this entry; search for the value itself. The alimentando variant
     * further down uses the same short form, while the herdeiro variant spells the word out.
     */
    public static final String CPF_IGUAL_TITULAR = "cpf_igual_tit";

    public static final String CPF_NAO_EXISTE = "cpf_nao_existe";

    /**
     * The value's words differ from the name: it starts with "msg_" and reorders the rest, so the
     * name cannot be turned into the key by changing its case.
     */
    public static final String PENDENCIAS_NAO_ENCONTRADAS = "msg_nao_pendencias";

    public static final String TITULO_PAINEL_BEM_VINDOS = "bem_vindos";

    public static final String INFO_DEFICIENTES = "info_deficientes";

    /**
     * Shares the "rendpj_" prefix with the other rendimento PJ keys below, but "semvalor" is
     * written as one word here, while the "faltam_valores" key separates its words.
     */
    public static final String RENDIMENTO_PJ_SEM_VALOR = "rendpj_semvalor";

    /**
     * The value shortens the name's middle to "exigsusp", the same form used by the exigibilidade
     * suspensa key further down, so entries for the two fields can be found together by that
     * fragment.
     */
    public static final String RENDIMENTO_PJ_EXIGIBILIDADE_SUSPENSA_SEM_VALOR = "rendpj_exigsusp_semvalor";

    /**
     * The trailing digit is part of the key string, so the keys of this series are looked up
     * independently of each other; adding another step means adding both a new constant here and a
     * matching entry in the message source.
     */
    public static final String CONFIRMACAO_MUDANCA_TIPO_DECLARACAO_1 = "painel_conf_muda_tipo_declaracao_1";

    public static final String CONFIRMACAO_MUDANCA_TIPO_DECLARACAO_2 = "painel_conf_muda_tipo_declaracao_2";

    public static final String CONFIRMACAO_MUDANCA_TIPO_DECLARACAO_3 = "painel_conf_muda_tipo_declaracao_3";

    /**
     * This unsuffixed key is a separate string from the "_1" and "_2" keys that follow, not the
     * first member of their series, so all three must exist in the message source.
     */
    public static final String CONFIRMACAO_MUDANCA_DEC_SIMPLIFICADA = "conf_muda_para_dec_simplificada";

    public static final String CONFIRMACAO_MUDANCA_DEC_SIMPLIFICADA_1 = "conf_muda_para_dec_simplificada_1";

    public static final String CONFIRMACAO_MUDANCA_DEC_SIMPLIFICADA_2 = "conf_muda_para_dec_simplificada_2";

    /**
     * The value spells the name's "JA" as "jah", so searches for the name's words will miss the
     * entry; search by the value.
     */
    public static final String COPIA_SEGURANCA_JA_EXISTE = "copia_seg_jah_existe";

    public static final String CONFIRMACAO_RESTAURACAO_COPIA_SEGURANCA = "copia_seg_restauracao_confirmacao";

    public static final String SUCESSO_RESTAURACAO_COPIA_SEGURANCA = "copia_seg_restauracao_sucesso";

    /**
     * The gravacao keys below use "gravar_" in their values, while this one starts with
     * "gravacao_", so the group cannot be found by a single prefix search.
     */
    public static final String GRAVAR_ENTREGA_ERROS_IMPEDITIVOS = "gravacao_entrega_erros_impeditivos";

    public static final String GRAVAR_PASTA_SEM_PERMISSAO = "gravar_pasta_sem_permissao";

    public static final String GRAVAR_ENTREGA_DECLARACAO_JA_EXISTE = "gravar_entrega_ja_existe";

    public static final String PREENCHER_OPCOES_PARCELAMENTO = "preencher_opcoes_parcelamento";

    public static final String TRANSPORTE_ZERADO = "transporte_zerado";

    public static final String RETIFICACAO_NAO_ADMITIDA = "retificacao_nao_admitida";

    /**
     * The value repeats the lower-case form of the name's first word, unlike the next constant,
     * whose value does not begin with its name's first word.
     */
    public static final String GCAP_EXCLUIR_CPF = "gcap_excluir_cpf";

    /**
     * The value starts with "me_" and carries only part of the name's first word, so the key
     * cannot be derived from the constant name.
     */
    public static final String GCME_EXCLUIR_CPF = "me_excluir_cpf";

    public static final String SITE_RECEITA_INACESSIVEL = "site_receita_inacessivel";

    /**
     * The value "existe_cpf" shares only one word with the constant name; whoever maintains the
     * message source needs the value, not the name.
     */
    public static final String DECLARACAO_CPF_REPETIDO = "existe_cpf";

    /**
     * Blank-field checks have separate keys for a CPF-only field and a field that takes CPF or
     * CNPJ; the caller must pick the one that matches the field, since the two values are
     * different strings.
     */
    public static final String CPF_BRANCO = "cpf_branco";

    public static final String CPF_CNPJ_BRANCO = "cpf_cnpj_branco";

    /**
     * Pairs with the blank key above: the "branco" key and the "invalido" key are distinct, so a
     * field that can be both empty and malformed needs entries for both.
     */
    public static final String CPF_INVALIDO = "cpf_invalido";

    public static final String CPF_CNPJ_INVALIDO = "cpf_cnpj_invalido";

    public static final String NOME_BRANCO = "nome_branco";

    public static final String AVISO_IMPORTACAO = "aviso_importacao";

    public static final String CONFIRMACAO_IMPORTACAO = "confirmacao_importacao";

    /**
     * Differs from the previous key only by the "_ar" suffix, so the two confirmations are
     * separate entries even though their names share every other word.
     */
    public static final String CONFIRMACAO_IMPORTACAO_AR = "confirmacao_importacao_ar";

    public static final String SUCESSO_IMPORTACAO_CARNE_LEAO = "importacao_carneleao_sucesso";

    public static final String SUCESSO_IMPORTACAO_GCAP = "importacao_gcap_sucesso";

    public static final String ERRO_IMPORTACAO_GCAP = "importacao_gcap_erro";

    public static final String SUCESSO_IMPORTACAO_AR = "importacao_ar_sucesso";

    public static final String INFO_QUOTAS = "info_quotas";

    public static final String INFO_QUOTAS_SUPERIOR = "info_quotas_superior";

    public static final String INFO_DEBITO_AUTOMATICO = "info_debito_automatico";

    public static final String VERSAO_MINIMA_RECNET = "versa_minima_recnet";

    /**
     * Opens a run of "alto" keys; each has its own value, so a warning about a different field
     * needs its own constant rather than reusing this one.
     */
    public static final String AVISO_VALOR_ALTO = "aviso_valor_alto";

    public static final String VALOR_PAGAMENTO_ALTO = "valor_pagamento_alto";

    public static final String VALOR_BENS_ALTO = "valor_bens_alto";

    public static final String VALOR_DIVIDAS_ALTO = "valor_dividas_alto";

    public static final String VALOR_REND_ISENTOS_ALTO = "valor_rend_isentos_alto";

    public static final String VALOR_REND_TRIB_EXCLUSIVA_ALTO = "valor_rend_trib_exclusiva_alto";

    /**
     * The name shortens "tributaveis" to "TRIB" and drops the second "total", while the value
     * keeps the full word and omits the second total; the two cannot be converted into each other
     * mechanically.
     */
    public static final String TOTAL_REND_TRIB_MENOR_TOTAL_DEDUCOES = "total_rend_tributaveis_menor_deducoes";

    public static final String VALOR_DEPENDENTE_SEM_DEPENDENTES = "valor_dependente_sem_dependentes";

    public static final String VALOR_ALIMENTANDO_SEM_ALIMENTANDOS = "valor_alimentando_sem_alimentandos";

    /**
     * Keys for the auxiliary panels all begin with "quadro_auxiliar_" in their values, which lets
     * the whole group be found in the message source by that prefix.
     */
    public static final String QUADRO_AUXILIAR_TRANSPORTE_DETALHADO = "quadro_auxiliar_transporte_detalhado";

    public static final String QUADRO_AUXILIAR_PENSAO_MOLESTIA_GRAVE = "quadro_auxiliar_pensao_molestia_grave";

    public static final String QUADRO_AUXILIAR_TRANSFERENCIA_PATRIMONIAL = "quadro_auxiliar_transferencia_patrimonial";

    public static final String QUADRO_AUXILIAR_LUCROS_DIVIDENDOS = "quadro_auxiliar_lucros_dividendos";

    public static final String QUADRO_AUXILIAR_MEACAO_DISSOLUCAO = "quadro_auxiliar_meacao_dissolucao";

    public static final String QUADRO_AUXILIAR_GANHOS_ACOES_OURO = "quadro_auxiliar_ganhos_acoes_ouro";

    /**
     * Title keys in this run all begin with "titulo_" in their values, matching the constant
     * names; the window-title keys declared later use capitalised run-together values instead.
     */
    public static final String TITULO_RECEB_ASSALARIADO_MOEDA = "titulo_receb_assalariado_moeda";

    public static final String TITULO_RECEB_PENSAO = "titulo_receb_pensao";

    public static final String TITULO_RECEB_LUCROS_DIVIDENDOS = "titulo_receb_lucros_dividendos";

    public static final String TITULO_INCORPORACAO_RESERVAS_CAPITAL = "titulo_incorporacao_reservas_capital";

    public static final String TITULO_RECEB_SOCIO = "titulo_receb_socio";

    public static final String TITULO_PARC_ISENTA_APOSENTADORIA = "titulo_parc_isenta_aposentadoria";

    public static final String TITULO_TRANSFERENCIAS = "titulo_transferencias";

    public static final String TITULO_MEDICOS_RESIDENTES = "titulo_medicos_residentes";

    public static final String TITULO_VOLUNTARIOS_COPA = "titulo_voluntarios_copa";

    public static final String TITULO_MEACAO_DISSOLUCAO = "titulo_meacao_dissolucao";

    public static final String TITULO_GANHOS_LIQUIDOS_ACOES = "titulo_ganhos_liquidos_acoes";

    public static final String TITULO_GANHOS_CAPITAL_OURO = "titulo_ganhos_capital_ouro";

    /**
     * The value keeps the name word for word in lower case, a pattern most keys in this region
     * follow, so these entries can be found by lowering the constant name.
     */
    public static final String CPF_MEEIRO_INVALIDO = "cpf_meeiro_invalido";

    public static final String MUNICIPIO_BRANCO = "municipio_branco";

    public static final String NATUREZA_OCUPACAO_BRANCO = "natureza_ocup_branco";

    public static final String OCUPACAO_PRINCIPAL_BRANCO = "ocup_principal_branco";

    public static final String OCUPACAO_PRINCIPAL_DESNECESSARIA = "ocup_principal_desnecessaria";

    public static final String PERGUNTA_MUDANCA_ENDERECO_BRANCO = "pergunta_mudanca_endereco_branco";

    public static final String PERGUNTA_DECLARACAO_RETIFICADORA_BRANCO = "pergunta_dec_retificadora_branco";

    /**
     * The value shortens both words of the name, "dt_nasc", the same short form the alimentando
     * birth-date key uses further down.
     */
    public static final String DATA_NASCIMENTO_BRANCO = "dt_nasc_branco";

    public static final String TIPO_LOGRADOURO_BRANCO = "tipo_logradouro_branco";

    public static final String CODIGO_EXTERIOR_BRANCO = "codigo_exterior_branco";

    public static final String CIDADE_EXTERIOR_BRANCO = "cidade_exterior_branco";

    /**
     * The recibo keys shorten "numero", "declaracao" and "retificadora" to "num", "dec" and
     * "retif" in their values; the three variants differ only in the word before "branco".
     */
    public static final String NUMERO_RECIBO_DECLARACAO_RETIFICADORA_ESPOLIO_BRANCO = "num_recibo_dec_retif_espolio_branco";

    public static final String NUMERO_RECIBO_DECLARACAO_RETIFICADORA_SAIDA_BRANCO = "num_recibo_dec_retif_saida_branco";

    public static final String NUMERO_RECIBO_DECLARACAO_RETIFICADORA_BRANCO = "num_recibo_dec_retif_branco";

    /**
     * Distinct from the plain invalid-receipt key two constants down; the value adds
     * "ano_anterior", so each message source entry must exist separately.
     */
    public static final String NUMERO_RECIBO_ANO_ANTERIOR_INVALIDO = "num_recibo_ano_anterior_invalido";

    public static final String NUMERO_RECIBO_ANTERIOR_VAZIO = "num_recibo_anterior_vazio";

    public static final String NUMERO_RECIBO_INVALIDO = "num_recibo_invalido";

    public static final String DDD_UM_DIGITO = "ddd_um_digito";

    public static final String CEP_BRANCO = "cep_branco";

    /**
     * The postal-code checks have one key for an empty value and another for a malformed one; both
     * follow the lower-case "branco" and "invalido" endings used throughout.
     */
    public static final String CEP_INVALIDO = "cep_invalido";

    public static final String UF_INVALIDA = "uf_invalida";

    public static final String UF_BRANCO = "uf_branco";

    public static final String ENDERECO_INVALIDO = "endereco_invalido";

    public static final String ENDERECO_BRANCO = "endereco_branco";

    public static final String PAIS_BRANCO = "pais_branco";

    public static final String MENSAGEM_NUMERO_RECIBO = "mensagem_numero_recibo";

    /**
     * The obito checks split into three keys, empty, earlier than birth year and invalid, and each
     * is a separate entry; the middle one shortens "menor que" to "menor".
     */
    public static final String ANO_OBITO_VAZIO = "ano_obito_vazio";

    public static final String ANO_OBITO_MENOR_QUE_ANO_NASCIMENTO = "ano_obito_menor_ano_nascimento";

    public static final String ANO_OBITO_INVALIDO = "ano_obito_invalido";

    /**
     * The saida procurador keys differ only in their last words, "igual_contribuinte", "invalido"
     * and "branco", so the choice between them rests entirely on which check failed.
     */
    public static final String SAIDA_CPF_PROCURADOR_IGUAL_CONTRIBUINTE = "saida_cpf_procurador_igual_contribuinte";

    public static final String SAIDA_CPF_PROCURADOR_INVALIDO = "saida_cpf_procurador_invalido";

    public static final String SAIDA_CPF_PROCURADOR_BRANCO = "saida_cpf_procurador_branco";

    /**
     * Both saida date keys shorten "data" to "dt" in their values while the names spell it out.
     */
    public static final String SAIDA_DATA_CONDICAO_RESIDENTE_POSTERIOR = "saida_dt_condicao_residente_posterior";

    public static final String SAIDA_DATA_EXCLUSIVAMENTE_ANO_CALENDARIO = "saida_dt_exclusivamente_ano_calendario";

    public static final String CONJUGE_CPF_IGUAL_DECLARANTE = "conjuge_cpf_igual_declarante";

    public static final String CONJUGE_CPF_INVALIDO = "conjuge_cpf_invalido";

    public static final String CONJUGE_EXISTE_DECLARACAO_CONJUGE = "conjuge_existe_declaracao_conjuge";

    public static final String CONJUGE_PERGUNTA_SAIDA = "conjuge_pergunta_saida";

    /**
     * The espolio keys below also use "dt" for "data" and "end" for "endereco", and the
     * judicial-decision ones shorten "judicial" to "jud".
     */
    public static final String ESPOLIO_CPF_INVENTARIANTE_IGUAL_CONTRIBUINTE = "espolio_cpf_inventariante_igual_contribuinte";

    public static final String ESPOLIO_DATA_DECISAO_JUDICIAL = "espolio_dt_decisao_jud";

    public static final String ESPOLIO_DATA_ESCRITURACAO_PUBLICA = "espolio_dt_escrituracao_publica";

    public static final String ESPOLIO_DATA_TRANSITO_ANTERIOR_DATA_DECISAO_JUDICIAL = "espolio_dt_transito_anterior_dt_decisao_jud";

    public static final String ESPOLIO_ENDERECO_CARACTERES_IGUAIS = "espolio_end_caracteres_iguais";

    /**
     * Unlike the CPF key at the top and the alimentando one, this value spells "titular" in full.
     */
    public static final String HERDEIRO_CPF_IGUAL_TITULAR = "herdeiro_cpf_igual_titular";

    public static final String HERDEIRO_NOME_BRANCO = "herdeiro_nome_branco";

    public static final String HERDEIRO_CPF_BRANCO = "herdeiro_cpf_branco";

    public static final String HERDEIRO_CPF_DUPLICADO = "herdeiro_cpf_duplicado";

    public static final String HERDEIRO_CONFIRMA_EXCLUSAO = "herdeiro_confirma_exclusao";

    /**
     * Two keys for a missing payer name: one whose value also mentions a blank CPF or CNPJ, and
     * one without it; they are separate entries, not one message with an option.
     */
    public static final String NOME_FONTE_PAGADORA_AUSENTE_CPF_CNPJ_BRANCO = "nome_fonte_pagadora_ausente_cpf_cnpj_branco";

    public static final String NOME_FONTE_PAGADORA_AUSENTE = "nome_fonte_pagadora_ausente";

    /**
     * The value shortens "rendimentos_isentos" to "rendisentos", a prefix shared by the
     * exempt-income keys that follow and by the later "REND_ISENTOS" constants.
     */
    public static final String RENDIMENTOS_ISENTOS_NOME_FONTE_PAGADORA_AUSENTE = "rendisentos_nome_fonte_pagadora_ausente";

    public static final String RENDIMENTOS_ISENTOS_NOME_DOADOR_ESPOLIO_AUSENTE = "rendisentos_nome_doador_espolio_ausente";

    /**
     * Differs from the next key only by "quadro_auxiliar_" in the value; both must exist in the
     * message source.
     */
    public static final String RENDIMENTOS_ISENTOS_QUADRO_AUXILIAR_GANHOS_ACOES_OURO_VALOR_LIMITE = "rendisentos_quadro_auxiliar_ganhos_acoes_ouro_valor_limite";

    public static final String RENDIMENTOS_ISENTOS_GANHOS_ACOES_OURO_VALOR_LIMITE = "rendisentos_ganhos_acoes_ouro_valor_limite";

    public static final String NI_FONTE_PAGADORA_BRANCO = "ni_fonte_pagadora_branco";

    public static final String NI_FONTE_PAGADORA_IGUAL_DECLARANTE = "ni_fonte_pagadora_igual_declarante";

    public static final String NI_FONTE_PAGADORA_IGUAL_DEPENDENTE = "ni_fonte_pagadora_igual_dependente";

    /**
     * Shares the "rendpj_" value prefix with the rendimento PJ keys at the top of the interface,
     * though the name here shortens the first word to "REND".
     */
    public static final String REND_PJ_FALTAM_VALORES = "rendpj_faltam_valores";

    /**
     * The "rendpf_" value prefix groups this with the later importar and duplicado keys for the
     * same kind of income.
     */
    public static final String REND_PF_VR_DEPEND_INCORRETO = "rendpf_vr_depend_incorreto";
    
    public static final String REND_MAIOR_LIVRO_CAIXA = "rend_maior_livro_caixa";

    /**
     * The value joins "rendpj" and "exigsusp" into one word, while the blank-value key near the
     * top keeps them apart with an underscore.
     */
    public static final String REND_PJ_EXIG_SUSP_FALTAM_VALORES = "rendpjexigsusp_faltam_valores";

    /**
     * The dependent keys for this income begin with "rendpjdep_", with no underscore between the
     * three fragments.
     */
    public static final String REND_PJ_DEPENDENTE_CPF_BRANCO = "rendpjdep_cpf_branco";

    public static final String REND_PJ_DEPENDENTE_CPF_INVALIDO = "rendpjdep_cpf_invalido";

    public static final String REND_PJ_DEPENDENTE_CPF_NAO_EXISTE = "rendpjdep_cpf_nao_existe";

    public static final String REND_NAO_INFORMADO = "rend_nao_informado";

    public static final String REND_PF_IMPORTAR_DEPENDENTE_NAO_PREENCHIDO = "rendpf_importar_dependente_nao_preenchido";

    public static final String REND_PF_DEPENDENTE_DUPLICADO = "rendpf_dependente_duplicado";

    /**
     * Keys for this income group begin with "rendacm_" in their values; the name keeps "REND_ACM"
     * apart.
     */
    public static final String REND_ACM_OPCAO_TRIBUTACAO_NAO_INFORMADA = "rendacm_opcao_tributacao_nao_informada";

    /**
     * Differs from the next key only in the ending "mesma_fonte" against "fontes_diferentes"; both
     * are separate entries.
     */
    public static final String REND_ACM_OPCAO_TRIBUTACAO_DIFERENTE_MESMA_FONTE = "rendacm_opcao_tributacao_diferente_mesma_fonte";

    public static final String REND_ACM_OPCAO_TRIBUTACAO_DIFERENTE_FONTES_DIFERENTES = "rendacm_opcao_tributacao_diferente_fontes_diferentes";

    /**
     * Two keys for a missing name, one also naming an invalid CNPJ; pick by which condition held.
     */
    public static final String REND_ACM_NOME_AUSENTE_CNPJ_INVALIDO = "rendacm_nome_ausente_cnpj_invalido";

    public static final String REND_ACM_NOME_AUSENTE = "rendacm_nome_ausente";

    public static final String REND_ACM_CPF_CNPJ_FONTE_PAGADORA_BRANCO = "rendacm_cpf_cnpj_fonte_pagadora_branco";

    public static final String REND_ACM_FALTAM_VALORES = "rendacm_faltam_valores";

    /**
     * The value writes "semvalor" as one word, matching the rendimento PJ key at the top, while
     * the key just above separates "faltam_valores".
     */
    public static final String REND_ACM_SEM_VALOR = "rendacm_semvalor";

    public static final String REND_ACM_DT_ANO_INVALIDO = "rendacm_dt_ano_invalido";

    public static final String REND_ACM_DT_RECEBIMENTO_POSTERIOR_ESPOLIO = "rendacm_dt_recebimento_posterior_espolio";

    public static final String REND_ACM_DT_RECEBIMENTO_SAIDA = "rendacm_dt_recebimento_saida";

    /**
     * The value shortens "dependente" to "dep" and "numero" in the next key to "num", so these two
     * cannot be rebuilt from their names.
     */
    public static final String REND_ACM_DEPENDENTE_CPF_NAO_EXISTE = "rendacm_dep_cpf_nao_existe";

    public static final String REND_ACM_NUMERO_MESES_BRANCO = "rendacm_num_meses_branco";

    public static final String REND_ACM_ALIMENTANDO_NAO_EXISTE = "rendacm_alimentando_nao_existe";

    public static final String REND_ACM_ALIMENTANDO_NAO_INFORMADO = "rendacm_alimentando_nao_informado";

    public static final String REND_ACM_VALOR_NAO_INFORMADO = "rendacm_valor_nao_informado";

    public static final String REND_ACM_NI_FONTE_PAGADORA_IGUAL_DECLARANTE = "rendacm_ni_fonte_pagadora_igual_declarante";

    /**
     * The name shortens the first words to "REND_ISENTOS", while the value joins them as
     * "rendisentos", the same prefix as the exempt-income keys above.
     */
    public static final String REND_ISENTOS_APOSENTADORIA_LIMITE = "rendisentos_aposentadoria_limite";
    
    public static final String REND_ISENTOS_VOLUNTARIOS_COPA_LIMITE = "rendisentos_voluntarios_copa_limite";

    /**
     * The value shortens "dependentes" and "dependente" both to "dep", giving "dep_sem_dep".
     */
    public static final String REND_ISENTOS_QUADRO_AUXILIAR_DEPENDENTES_SEM_DEPENDENTE = "rendisentos_quadro_auxiliar_dep_sem_dep";

    public static final String REND_ISENTOS_DEMAIS_RENDIMENTOS_ISENTOS_TRIBUTAVEIS_DEPENDENTES = "rendisentos_demais_rend_isentos_trib_dependentes";

    public static final String REND_ISENTOS_QUADRO_AUXILIAR_PARC_ISENTA_APOSENTADORIA_IDADE_BENEFICIARIO = "rendisentos_quadro_auxiliar_parc_isenta_aposentadoria_idade_beneficiario";
    
    /**
     * The value shortens the name to "rendtribexcl", a prefix used by no other key in this
     * interface.
     */
    public static final String REND_TRIB_EXCLUSIVA_OUTROS_DEPENDENTES = "rendtribexcl_outros_dependentes";

    public static final String IMPOSTO_PAGO_EXTERIOR_LIMITE = "imposto_pago_exterior_limite";

    public static final String ALERTA_IMPOSTO_FONTE = "alerta_imposto_fonte";

    public static final String IMPOSTO_RETIDO_RENDVAR_VAZIO = "imposto_retido_rendvar_vazio";

    /**
     * The dependent keys keep the name's words in lower case, with "dependente_" as their shared
     * value prefix.
     */
    public static final String DEPENDENTE_CODIGO_BRANCO = "dependente_codigo_branco";

    public static final String DEPENDENTE_CODIGO_INVALIDO = "dependente_codigo_invalido";

    public static final String DEPENDENTE_NOME_BRANCO = "dependente_nome_branco";

    public static final String DEPENDENTE_DATA_BRANCO = "dependente_data_branco";

    public static final String DEPENDENTE_CPF_INVALIDO = "dependente_cpf_invalido";

    public static final String DEPENDENTE_CPF_BRANCO = "dependente_cpf_branco";

    public static final String DEPENDENTE_CPF_DUPLICADO = "dependente_cpf_duplicado";

    public static final String DEPENDENTE_DATA_INCOMPATIVEL = "dependente_data_incompativel";

    public static final String DEPENDENTE_SAIDA = "dependente_saida";

    public static final String DEPENDENTE_CPF_IGUAL_ALIMENTANDO = "dependente_cpf_igual_alimentando";

    public static final String INFO_LISTAGEM = "info_listagem";

    /**
     * Payment and donation keys alternate from here; each has its own value prefix, "pagamento_"
     * or "doacao_", so adding a check for one kind needs its own key.
     */
    public static final String PAGAMENTO_CODIGO_INVALIDO = "pagamento_codigo_invalido";
    
    public static final String DOACAO_CODIGO_INVALIDO = "doacao_codigo_invalido";

    public static final String PAGAMENTO_CODIGO_BRANCO = "pagamento_codigo_branco";
    
    public static final String DOACAO_CODIGO_BRANCO = "doacao_codigo_branco";

    public static final String PAGAMENTO_BENEFICIARIO_BRANCO = "pagamento_beneficiario_branco";

    public static final String PAGAMENTO_BENEFICIARIO_NI_INVALIDO = "pagamento_beneficiario_ni_invalido";

    public static final String PAGAMENTO_VALOR_REEMBOLSADO = "pagamento_valor_reembolsado";

    public static final String PAGAMENTO_VALOR_PAGO_BRANCO = "pagamento_valor_pago_branco";
    
    public static final String DOACAO_VALOR_PAGO_BRANCO = "doacao_valor_pago_branco";

    public static final String PAGAMENTO_NIT_INVALIDO = "pagamento_nit_invalido";

    public static final String PAGAMENTO_NIT_BRANCO = "pagamento_nit_branco";

    /**
     * The value ends with "_branco", a word the constant name omits; it is a different string from
     * the blank-paid-value key above.
     */
    public static final String PAGAMENTO_EMPREGADO_VALOR_PAGO = "pagamento_empregado_valor_pago_branco";

    public static final String PAGAMENTO_NOME_DEPENDENTE_ALIMENTANDO_BRANCO = "pagamento_nome_dependente_alimentando_branco";

    /**
     * The beneficiary identifier checks come in CPF, CNPJ and NI variants, each with an "invalido"
     * and a "branco" key.
     */
    public static final String PAGAMENTO_CPF_BENEFICIARIO_IGUAL = "pagamento_cpf_beneficiario_igual";

    public static final String PAGAMENTO_CPF_BENEFICIARIO_INVALIDO = "pagamento_cpf_beneficiario_invalido";

    public static final String PAGAMENTO_CPF_BENEFICIARIO_BRANCO = "pagamento_cpf_beneficiario_branco";

    public static final String PAGAMENTO_CNPJ_BENEFICIARIO_INVALIDO = "pagamento_cnpj_beneficiario_invalido";

    public static final String PAGAMENTO_CNPJ_BENEFICIARIO_BRANCO = "pagamento_cnpj_beneficiario_branco";

    public static final String PAGAMENTO_NI_BENEFICIARIO_INVALIDO = "pagamento_ni_beneficiario_invalido";

    public static final String PAGAMENTO_NI_BENEFICIARIO_BRANCO = "pagamento_ni_beneficiario_branco";

    public static final String PAGAMENTO_ALIMENTANDO_NAO_EXISTE = "pagamento_alimentando_nao_existe";

    public static final String PAGAMENTO_DEPENDENTE_NAO_EXISTE = "pagamento_dependente_nao_existe";

    public static final String PAGAMENTO_TIPO_PAGAMENTO_VAZIO = "pagamento_tipo_pagamento_vazio";

    public static final String PAGAMENTO_AVISO_ALIMENTANDO_DESPESA_MEDICA = "pagamento_aviso_alimentando_despesa_medica";

    public static final String PAGAMENTO_BENEFICIARIO_DEPENDENTE_IGUAL = "pagamento_beneficiario_dependente_igual";

    public static final String PAGAMENTO_BENEFICIARIO_ALIMENTANDO_IGUAL = "pagamento_beneficiario_alimentando_igual";

    /**
     * The alimentando keys keep "alimentando_" as value prefix; the birth-date one shortens its
     * words to "dt_nasc" and the titular one to "tit".
     */
    public static final String ALIMENTANDO_RESIDENCIA_BRANCO = "alimentando_residencia_branco";

    public static final String ALIMENTANDO_NOME_BRANCO = "alimentando_nome_branco";

    public static final String ALIMENTANDO_DATA_NASCIMENTO_BRANCO = "alimentando_dt_nasc_branco";

    public static final String ALIMENTANDO_CPF_IGUAL_TITULAR = "alimentando_cpf_igual_tit";

    public static final String ALIMENTANDO_CPF_BRANCO = "alimentando_cpf_branco";

    public static final String ALIMENTANDO_CPF_REPETIDO = "alimentando_cpf_repetido";

    public static final String ALIMENTANDO_CPF_IGUAL_DEPENDENTE = "alimentando_cpf_igual_dependente";

    public static final String ALIMENTANDO_NAO_DEDUTIVEL = "alimentando_nao_dedutivel";

    public static final String ALIMENTANDO_CPF_INVALIDO = "alimentando_cpf_invalido";

    public static final String ALIMENTANDO_PAGAMENTO_ASSOCIADO = "alimentando_pagamento_associado";

    public static final String ALIMENTANDO_NOME_DUPLICADO = "alimentando_nome_duplicado";

    public static final String ELEICOES_CNPJ_BRANCO = "eleicoes_cnpj_branco";

    public static final String ELEICOES_CNPJ_INVALIDO = "eleicoes_cnpj_invalido";

    public static final String ELEICOES_NOME_BRANCO = "eleicoes_nome_branco";

    public static final String ELEICOES_VALOR_BRANCO = "eleicoes_valor_branco";

    /**
     * A single key covers both a blank and an invalid code, as the value holds both words.
     */
    public static final String BEM_CODIGO_BRANCO_INVALIDO = "bem_codigo_branco_invalido";

    public static final String BEM_DISCRIMINACAO_BRANCO = "bem_discriminacao_branco";

    public static final String BEM_PAIS_BRANCO = "bem_pais_branco";

    public static final String BEM_PAIS_INCOMPATIVEL = "bem_pais_incompativel";

    public static final String BEM_VALOR_NAO_INFORMADO = "bem_valor_nao_informado";

    public static final String BEM_AMBOS_VALORES_PREENCHIDOS = "bem_ambos_valores_preenchidos";

    public static final String BEM_PERCENTUAL_BRANCO = "bem_percentual_branco";

    public static final String BEM_PERCENTUAL_INVALIDO = "bem_percentual_invalido";

    /**
     * The digits at the end are characters of the key string; no number is read from it.
     */
    public static final String BEM_PERCENTUAL_TOTAL_DIFERENTE_100 = "bem_percentual_total_diferente_100";

    public static final String BEM_AUSENCIA_VALOR_TRANSFERENCIA = "bem_ausencia_valor_transferencia";

    public static final String BEM_PARTICIPACAO_DUPLICADA = "bem_participacao_duplicada";

    public static final String BEM_PARTICIPACAO_NAO_INFORMADA = "bem_participacao_nao_informada";

    public static final String BEM_INDICACAO_REGISTRO_CARTORIO_BRANCO = "bem_indicacao_registro_cartorio_branco";

    public static final String DIVIDA_CODIGO_BRANCO = "divida_codigo_branco";

    public static final String DIVIDA_DISCRIMINACAO_BRANCO = "divida_discriminacao_branco";

    public static final String DIVIDA_VALOR_NAO_INFORMADO = "divida_valor_nao_informado";

    public static final String ESPOLIO_CPF_INVALIDO = "espolio_cpf_invalido";

    public static final String ESPOLIO_CPF_BRANCO = "espolio_cpf_branco";

    public static final String ESPOLIO_NOME_BRANCO = "espolio_nome_branco";

    public static final String ESPOLIO_ENDERECO_BRANCO = "espolio_endereco_branco";

    /**
     * The rural-property keys begin with "ar_imovel_" in their values; the exploracao series below
     * adds a trailing digit, so each numbered key is a separate entry.
     */
    public static final String AR_IMOVEL_NAO_PREENCHIDO = "ar_imovel_nao_preenchido";

    public static final String AR_IMOVEL_CODIGO_BRANCO = "ar_imovel_codigo_branco";

    public static final String AR_IMOVEL_NOME_BRANCO = "ar_imovel_nome_branco";

    public static final String AR_IMOVEL_LOCALIZACAO_BRANCO = "ar_imovel_localizacao_branco";

    public static final String AR_IMOVEL_AREA_BRANCO = "ar_imovel_area_branco";

    public static final String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_1 = "ar_imovel_participacao_exploracao_1";

    public static final String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_2 = "ar_imovel_participacao_exploracao_2";

    public static final String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_3 = "ar_imovel_participacao_exploracao_3";

    public static final String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_4 = "ar_imovel_participacao_exploracao_4";

    public static final String AR_IMOVEL_CONDICAO_EXPLORACAO_INVALIDA = "ar_imovel_condicao_exploracao_invalida";

    public static final String AR_BEM_CODIGO_BRANCO = "ar_bem_codigo_branco";

    public static final String AR_BEM_DISCRIMINACAO = "ar_bem_discriminacao";

    public static final String AR_BEM_PAIS_BRANCO = "ar_bem_pais_branco";

    public static final String AR_MOVIMENTACAO_REBANHO = "ar_mov_rebanho";

    public static final String AR_DIVIDA_DISCRIMINACAO = "ar_divida_discriminacao";

    /**
     * The "20" in these values is part of the key text; the two keys differ only in "vazio"
     * against "perda_direito".
     */
    public static final String AR_APURACAO_RESULTADO_LIMITE_20_VAZIO = "ar_apuracao_resultado_limite_20_vazio";

    public static final String AR_APURACAO_RESULTADO_LIMITE_20_PERDA_DIREITO = "ar_apuracao_resultado_limite_20_perda_direito";

    /**
     * These four keys form two pairs that differ only in their last two letters; picking the wrong
     * suffix loads the other message.
     */
    public static final String AR_APURACAO_COMP_PREJUIZO_EXCEDE_SALDO_PREJUIZO_BR = "ar_apuracao_comp_prejuizo_excede_saldo_prejuizo_br";

    public static final String AR_APURACAO_COMP_PREJUIZO_EXCEDE_SALDO_PREJUIZO_EX = "ar_apuracao_comp_prejuizo_excede_saldo_prejuizo_ex";

    public static final String AR_APURACAO_COMP_PREJUIZO_EXCEDE_RESULTADO_BR = "ar_apuracao_comp_prejuizo_excede_resultado_br";

    public static final String AR_APURACAO_COMP_PREJUIZO_EXCEDE_RESULTADO_EX = "ar_apuracao_comp_prejuizo_excede_resultado_ex";

    /**
     * The names shorten the words to "REC_DESP", while the values spell "receita_despesa" in full.
     */
    public static final String AR_REC_DESP_RESULTADO_COMPENSACAO_EXCEDE_LIMITE = "ar_receita_despesa_resultado_compensacao_excede_limite";

    public static final String AR_REC_DESP_RESULT_SINAL_INVALIDO = "ar_receita_despesa_resultado_sinal_invalido";

    public static final String AR_REC_DESP_RESULT_BRANCO = "ar_receita_despesa_resultado_branco";

    public static final String RENDA_VARIAVEL_IMPOSTO_PAGAR_DIFERENTE = "rendavariavel_imposto_pagar_diferente";

    public static final String RENDA_VARIAVEL_IMPOSTO_PAGAR_VALOR_ZERADO = "rendavariavel_imposto_pagar_valor_zerado";

    public static final String RENDA_VARIAVEL_QUADRO_AUXILIAR_IMPOSTO_PAGO = "rendavariavel_quadro_auxiliar_imposto_pago";

    /**
     * The name ends in "VAZIO" but the value ends in "vazia", so the value must be copied exactly.
     */
    public static final String CALCULO_IMPOSTO_INFO_BANCARIAS_VAZIO = "calculo_imposto_info_bancarias_vazia";

    public static final String CALCULO_IMPOSTO_DEBITO_AUTOMATICO_SEM_RESPOSTA = "calculo_imposto_debito_automatico_sem_resposta";

    public static final String CALCULO_IMPOSTO_QUOTA_SEM_RESPOSTA = "calculo_imposto_quota_sem_resposta";

    public static final String CALCULO_IMPOSTO_SALDO_POSITIVO_QUOTA_VAZIA = "calculo_imposto_saldo_positivo_quota_vazia";

    public static final String CALCULO_IMPOSTO_SALDO_NEGATIVO_QUOTA_PREENCHIDA = "calculo_imposto_saldo_negativo_quota_preenchida";

    public static final String CALCULO_IMPOSTO_SALDO_NEGATIVO_VALOR_QUOTA_PREENCHIDA = "calculo_imposto_saldo_negativo_valor_quota_preenchida";

    public static final String IMPORTACAO_MOEDA_ESTRANGEIRA_SUCESSO = "importacao_moeda_estrangeira_sucesso";

    public static final String IMPORTACAO_MOEDA_ESTRANGEIRA_CONFIRMACAO = "importacao_moeda_estrangeira_confirmacao";

    public static final String IMPORTACAO_MOEDA_ESTRANGEIRA_ERRO = "importacao_moeda_estrangeira_erro";

    public static final String IMPORTACAO_MOEDA_ESTRANGEIRA_CPF_INVALIDO = "importacao_moeda_estrangeira_cpf_invalido";

    public static final String IMPORTACAO_GCAP_CONFIRMACAO = "importacao_gcap_confirmacao";

    public static final String IMPORTACAO_GCAP_CPF_INVALIDO = "importacao_gcap_cpf_invalido";

    public static final String IMPOSTO_PAGAR_ALTO = "imposto_pagar_alto";

    public static final String IMPOSTO_RESTITUIR_ALTO = "imposto_restituir_alto";

    public static final String IMPORTACAO_CARNE_LEAO_CPF_INVALIDO = "importacao_carneleao_cpf_invalido";

    /**
     * This value ends with an underscore and differs from the key declared two constants down only
     * by that character, so the underscored and plain forms are separate keys and must not be
     * swapped.
     */
    public static final String NOME_CODIGO_BENEFICIARIO_ = "nome_cod_beneficiario_";

    /**
     * Same pattern as the key above: an underscore at the end makes it a different string from the
     * plain CPF or CNPJ key that follows.
     */
    public static final String CPF_CNPJ_CODIGO_BENEFICIARIO_ = "cpf_cnpj_cod_beneficiario_";

    public static final String NOME_CODIGO_BENEFICIARIO = "nome_cod_beneficiario";

    public static final String CPF_CNPJ_CODIGO_BENEFICIARIO = "cpf_cnpj_cod_beneficiario";

    public static final String IMPORTAR_ANO_ANTERIOR_OK = "importar_ano_anterior_ok";

    public static final String IMPORTAR_ANO_ANTERIOR_TITULO = "importar_ano_anterior_titulo";

    public static final String IMPORTAR_ANO_ANTERIOR_ERRO = "importar_ano_anterior_erro";

    public static final String IMPORTAR_ANO_ANTERIOR_CANCELADO = "importar_ano_anterior_cancelado";

    public static final String TITULO_SUGERE_IMPORTACAO_TEXTO = "titulo_sugere_importacao_texto";

    public static final String SUGERE_IMPORTACAO_TEXTO = "sugere_importacao_texto";

    /**
     * The text keys write "txt_" where the names write "TEXTO_".
     */
    public static final String TEXTO_LEAOZINHO = "txt_leaozinho";

    public static final String TEXTO_MEMORIA_RECEITA = "txt_memoria_receita";

    public static final String TEXTO_DTE = "txt_dte";

    public static final String TITULO_IMPORTACOES = "titulo_importacoes";

    public static final String MENSAGEM_RESULTADO_IMPORTACOES = "mensagem_resultado_importacoes";

    /**
     * From here through the help keys the values switch to capitalised run-together words instead
     * of lower-case words joined by underscores; a new key in this group must copy the exact
     * spelling of its message source entry.
     */
    public static final String VERSAO_JAVA_INCOMPATIVEL = "VersaoJavaIncompativel";

    public static final String ERRO_COMPATIBILIDADE_SO = "ErroCompatibilidadeSO";

    public static final String COPIA_JA_EM_EXECUCAO = "CopiaJaEmExecucao";

    public static final String NAVEGADOR_NAO_ENCONTRADO = "NavegadorNaoEncontrado";

    public static final String ERRO_NAVEGADOR_INTERNET = "ErroNavegadorInternet";

    public static final String TITULO_CONFIRMACAO = "TituloConfirmacao";

    public static final String TITULO_MENSAGEM_ERRO = "TituloMensagemErro";

    public static final String TITULO_MENSAGEM_INFO = "TituloMensagemInfo";

    public static final String TITULO_MENSAGEM_AVISO = "TituloMensagemAviso";

    /**
     * Unlike the other title keys of this group, the value has no "Titulo" prefix, and the next
     * key has none either.
     */
    public static final String TITULO_ABRIR_DECLARACAO = "AbrirDeclaracao";

    public static final String TITULO_TRANSMITIR_DECLARACAO = "TransmitirDeclaracao";

    public static final String TITULO_CALCULADORA = "TituloCalculadora";

    /**
     * The demonstrativo close confirmations share the prefix "ConfirmarFecharDemonstrativo" and
     * differ only in the action word at the end.
     */
    public static final String CONFIRMA_FECHAR_DECLARACAO = "ConfirmarFecharDeclaracao";

    public static final String CONFIRMA_FECHAR_PROGRAMA = "ConfirmarFecharPrograma";

    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_EXCLUIR = "ConfirmarFecharDemonstrativoExcluir";

    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_ABRIR = "ConfirmarFecharDemonstrativoAbrir";

    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_NOVO = "ConfirmarFecharDemonstrativoNovo";

    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_IMPORTAR = "ConfirmarFecharDemonstrativoImportar";

    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_TRANSMITIR = "ConfirmarFecharDemonstrativoTransmitir";

    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_RESTAURAR_COPIA = "ConfirmarFecharDemonstrativoRestaurarCopia";

    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_GRAVAR_COPIA = "ConfirmarFecharDemonstrativoGravarCopia";

    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_GRAVAR_ENTREGA = "ConfirmarFecharDemonstrativoGravarEntrega";

    public static final String TITULO_GRAVAR_COPIA_SEGURANCA = "TituloGravarCopiaSeguranca";

    /**
     * These two values start with a lower-case letter, unlike their capitalised neighbours.
     */
    public static final String CRIAR_COPIA_SEG_FALHA = "criarCopiaSegFalha";

    public static final String RESTAURAR_COPIA_SEG_FALHA = "restaurarCopiaSegFalha";

    /**
     * The value says "Itens" while the name says "ITEM"; the trailing digit makes the two keys
     * separate entries.
     */
    public static final String CONFIRMA_EXCLUIR_ITEM_1 = "ConfirmaExcluirItens1";

    public static final String CONFIRMA_EXCLUIR_ITEM_2 = "ConfirmaExcluirItens2";

    public static final String ERRO_SELECIONE_ITEM = "ErroSelecioneItem";

    public static final String CONFIRMA_AINDA_NAO_EXISTE_DEMONSTRATIVO = "ConfirmaAindaNaoExisteDemonstrativo";

    public static final String ERRO_TENTATIVA_TRANSPORTE_CALCULADORA_VALOR_NEGATIVO = "ErroDeTentativaDeTrasnporteDeValorNegativo";

    public static final String FUNCIONALIDADE_NAO_DISPONIVEL_NESSA_VERSAO = "FuncionalidadeNaoDisponivelNessaVersao";

    public static final String MENSAGEM_AJUDA_AJUSTE = "MensagemAjudaAjuste";

    public static final String MENSAGEM_AJUDA_ESPOLIO = "MensagemAjudaEspolio";

    public static final String MENSAGEM_AJUDA_SAIDA = "MensagemAjudaSaida";

    /**
     * Values return here to lower-case words joined by underscores.
     */
    public static final String ARQUIVO_DECLARACAO_CORROMPIDO = "arquivo_declaracao_corrompido";

    public static final String RENDIMENTOS_ISENTOS_PENSAO_CPF_BENEFICIARIO_IGUAL_FONTE_PAGADORA = "rendisentos_pensao_cpf_beneficiario_igual_fonte_pagadora";
    
    public static final String RENDIMENTOS_ISENTOS_BENEFICIARIO_NAO_DEPENDENTE = "rendisentos_beneficiario_nao_dependente";

    /**
     * The value leaves out the name's first word.
     */
    public static final String IMPRIMIR_DARF_SEM_INFO = "darf_sem_info";

    public static final String IMPRIMIR_DARF_DEBTO_AUTOMATICO = "darf_debto_automatico";

    public static final String EXCECAO_INESPERADA = "excecao_inesperada";

    public static final String ERRO_RESTAURAR = "erro_restaurar";

    public static final String ERRO_INESPERADO_GRAVAR = "erro_inesperado_gravar";

    public static final String HINT_CPF_DEPENDENTE = "hint_cpf_dependente";

    public static final String TITULO_ELEITORAL_BRANCO = "titulo_eleitoral_branco";

    public static final String TITULO_ELEITORAL_INVALIDO = "titulo_eleitoral_invalido";

    public static final String DOACOES_ECA_MAIS_DE_UMA_DOACAO_MESMO_FUNDO = "doacoes_eca_mais_de_uma_doacao_mesmo_fundo";

    public static final String MENSAGEM_VALIDADOR_NAO_NULO = "msg_validador_nao_nulo";

    public static final String CONFIRMAR_ALTERAR_TRIBUTACAO_DOACAO_ECA = "confirmar_alterar_tributacao_doacao_eca";

    public static final String DARF_NAO_GERADO_ECA_EXCEDEU_LIMITE = "darf_nao_gerado_eca_excedeu_limite";

    public static final String DARF_NAO_GERADO_ECA_INFORMACOES_INCOMPLETAS = "darf_nao_gerado_eca_informacoes_incompletas";

    /**
     * The name puts an underscore before each digit but the value does not, "parte1" against
     * "PARTE_1"; part three is split into two keys and has no plain key of its own.
     */
    public static final String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_1 = "doacao_popup_excede_limite_deducao_texto_parte1";

    public static final String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_2 = "doacao_popup_excede_limite_deducao_texto_parte2";

    public static final String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_3_1 = "doacao_popup_excede_limite_deducao_texto_parte3_1";

    public static final String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_3_2 = "doacao_popup_excede_limite_deducao_texto_parte3_2";

    public static final String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_4 = "doacao_popup_excede_limite_deducao_texto_parte4";

    public static final String DOACOES_ECA_POPUP_EXCEDE_LIMITE_DOACAO = "doacoes_eca_popup_excede_limite_doacao";

    public static final String DOACOES_ECA_TOTAL_DOACAO_EXCEDIDO = "doacoes_eca_total_doacao_excedido";

    public static final String CALCULO_IMPOSTO_DV_CONTA_CORRENTE_INVALIDO = "calculo_imposto_dv_conta_corrente_invalido";

    /**
     * The value keeps only "msg_beta", matching the name word for word in lower case.
     */
    public static final String MSG_BETA = "msg_beta";

    public static final String MSG_CONFIRMACAO_DIGITOS_INTEIROS_REPETIDOS = "msg_confirmacao_digitos_inteiros_repetidos";

    public static final String MSG_INFORMACAO_CONTA_CAIXA = "msg_informacao_conta_caixa";

    /**
     * The last keys keep the lower-case underscored form; new keys appended after them should
     * follow it unless their message source entry is spelled otherwise.
     */
    public static final String NATUREZA_ESPOLIO_SEM_FICHA_ESPOLIO = "natureza_espolio_sem_ficha_espolio";
    
    public static final String DOACAO_POPUP_INFORMATIVO_COD_40 = "doacao_popup_informativo_cod_40";
    
    public static final String DOACAO_POPUP_INFORMATIVO_EXCEDEU_ECA = "doacao_popup_informativo_excedeu_eca";
}
