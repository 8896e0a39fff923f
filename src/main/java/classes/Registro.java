package classes;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import serpro.ppgd.formatosexternos.txt.CampoTxt;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * One record (line) of a declaration file, laid out by /leiautes/ARQ_IRPF.txt. Besides its
 * control fields (type, declarant's CPF, order, owner item, signature), a record carries the
 * fields of one or more business objects: a record field takes the object's field whose Java
 * name is the record field's name after a prefix, case and underscores apart ("COMUNS_" +
 * "RESULTADO_LIQUIDO_MES" is the field resultadoLiquidoMes of the object copied with the prefix
 * "COMUNS_").
 */
public class Registro extends RegistroTxt {

	/** The fields of the record itself, which no business object fills. */
	private static final Set<String> CONTROLES = new HashSet<String>(Arrays.asList("TIPO_REGISTRO", "NR_CPF", "NR_ITEM",
			"NR_PAI", "TIPO_PAI", "NR_MES", "NI_DEPENDENTE", "QUADRO", "ORIGEM", "REBANHO", "ASSINATURA"));

	/** An empty record of the type. */
	public Registro(String tipoArquivo, String tipo) {
		super(tipoArquivo, tipo);
		fieldByName("TIPO_REGISTRO").set(tipo);
	}

	/** The record of the type held by the line. */
	public Registro(String tipoArquivo, String tipo, String linha) {
		super(tipoArquivo, tipo);
		setLinha(linha);
	}

	/** The text of a field (a text field without its trailing spaces). */
	public String obter(String campo) {
		return fieldByName(campo).asString();
	}

	/** The number of a number field. */
	public int obterNumero(String campo) {
		return fieldByName(campo).asInteger().intValue();
	}

	/** Fills the record's fields named after the object's fields (with the prefix). */
	public void copiarDe(ObjetoNegocio objeto, String prefixo) {
		Map<String, Informacao> origem = campos(objeto);
		for (CampoTxt campo : getCampos()) {
			Informacao informacao = correspondente(campo, prefixo, origem);
			if (informacao != null) {
				campo.set(informacao);
			}
		}
	}

	/** Fills the object's fields from the record's fields named after them (with the prefix). */
	public void copiarPara(ObjetoNegocio objeto, String prefixo) {
		copiarPara(objeto, prefixo, null, true);
	}

	/**
	 * Fills the object's fields from the record, all of them or only the named ones (Java names).
	 * Without observers, the fields take the stored values as they are, with none of the rules
	 * that follow a value typed by the user.
	 */
	public void copiarPara(ObjetoNegocio objeto, String prefixo, Set<String> somente, boolean comObservadores) {
		Map<String, Informacao> destino = campos(objeto);
		if (somente != null) {
			Set<String> chaves = new HashSet<String>();
			for (String nome : somente) {
				chaves.add(chave(nome));
			}
			destino.keySet().retainAll(chaves);
		}
		for (CampoTxt campo : getCampos()) {
			Informacao informacao = correspondente(campo, prefixo, destino);
			if (informacao == null) {
				continue;
			}
			boolean ativos = informacao.isObservadoresAtivos();
			if (!comObservadores) {
				informacao.setObservadoresAtivos(false);
			}
			try {
				if (informacao instanceof Valor) {
					informacao.setConteudo(campo.asValor());
				} else {
					informacao.setConteudo(campo.asString());
				}
			} finally {
				informacao.setObservadoresAtivos(ativos);
			}
		}
	}

	private static Informacao correspondente(CampoTxt campo, String prefixo, Map<String, Informacao> campos) {
		String nome = campo.getNome();
		if (CONTROLES.contains(nome) || !nome.startsWith(prefixo)) {
			return null;
		}
		return campos.get(chave(nome.substring(prefixo.length())));
	}

	/** The object's fields (Informacao) by the key of their Java names. */
	private static Map<String, Informacao> campos(ObjetoNegocio objeto) {
		Map<String, Informacao> campos = new LinkedHashMap<String, Informacao>();
		for (Class<?> c = objeto.getClass(); c != null && c != ObjetoNegocio.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || !Informacao.class.isAssignableFrom(f.getType())) {
					continue;
				}
				try {
					f.setAccessible(true);
					Informacao informacao = (Informacao) f.get(objeto);
					if (informacao != null && !campos.containsKey(chave(f.getName()))) {
						campos.put(chave(f.getName()), informacao);
					}
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return campos;
	}

	private static String chave(String nome) {
		return UtilitariosString.removeAcentos(nome).replaceAll("[^A-Za-z0-9]", "").toUpperCase();
	}
}
