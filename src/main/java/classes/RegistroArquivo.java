package classes;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import serpro.ppgd.formatosexternos.txt.DocumentoTXTDefault;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * The records of a declaration file, held as its lines: read from the file, built from a
 * declaration, and written back with every line signed. Each line ends in its 10-digit signature
 * (Codificador), chained from line to line (ChaveCodificacao), and the last line is the trailer TC;
 * DeclaracaoManager.verificarRegistros checks them in the same way.
 */
public class RegistroArquivo extends DocumentoTXTDefault {

	/** The layout of the income declaration's delivery file. */
	public static final String ARQ_IRPF = "ARQ_IRPF";

	/** The name of a delivery file: CPF-IRPF-EXERCICIO-ANO_BASE-ORIGI|RETIF.DEC. */
	public static final String PADRAO_NOME_ARQUIVO = "\\d{11}-IRPF-\\d{4}-\\d{4}-(ORIGI|RETIF)\\.(DEC|dec)";

	/**
	 * The layout of the receipt (.REC) the transmission program writes beside a delivered file:
	 * RC (NR_RECIBO, the receipt number) and TC.
	 */
	public static final String ARQ_RECIBO_IRPF = "ARQ_RECIBO_IRPF";

	/** The name of a receipt: the delivery file's name with the extension .REC. */
	public static final String PADRAO_NOME_RECIBO = "\\d{11}-IRPF-\\d{4}-\\d{4}-(ORIGI|RETIF)\\.(REC|rec)";

	/** The name of a backup copy of a declaration: the delivery file's name with the extension .DBK. */
	public static final String PADRAO_NOME_COPIA = "\\d{11}-IRPF-\\d{4}-\\d{4}-(ORIGI|RETIF)\\.(DBK|dbk)";

	/** Records that are not the declaration's own data: its control code leaves them out. */
	private static final List<String> CONTROLE = Arrays.asList("IR", "HR", "DR", "R9", "TC");

	/** The records already read from the lines, by type (rebuilt by reiniciar). */
	private final Map<String, List<Registro>> registros = new HashMap<String, List<Registro>>();

	public RegistroArquivo(String tipoArquivo, String caminho) {
		super(tipoArquivo, caminho);
	}

	/** The name of the declaration's delivery file. */
	public static String getNomeArquivoDeclaracao(IdentificadorDeclaracao id) {
		return id.getCpf().naoFormatado() + "-IRPF-" + ConstantesGlobais.EXERCICIO + "-" + ConstantesGlobais.ANO_BASE + "-"
				+ (id.isRetificadora() ? "RETIF" : "ORIGI") + ".DEC";
	}

	/** The declaration's delivery file in the folder (e.g. UtilitariosArquivo.getPathGravadas()). */
	public static File getArquivoDeclaracao(String pasta, IdentificadorDeclaracao id) {
		return new File(pasta, getNomeArquivoDeclaracao(id));
	}

	/** The backup copy of the declaration in the folder (see PADRAO_NOME_COPIA). */
	public static File getArquivoCopia(File pasta, IdentificadorDeclaracao id) {
		String nome = getNomeArquivoDeclaracao(id);
		return new File(pasta, nome.substring(0, nome.length() - 4) + ".DBK");
	}

	/** The receipt of a delivery file: the file beside it with the same name and the extension .REC. */
	public static File getArquivoRecibo(File arquivoDeclaracao) {
		String nome = arquivoDeclaracao.getName();
		int ponto = nome.lastIndexOf('.');
		return new File(arquivoDeclaracao.getParentFile(), (ponto < 0 ? nome : nome.substring(0, ponto)) + ".REC");
	}

	/** The receipt number (12 digits) written in the receipt; null when there is none or it cannot be read. */
	public static String lerNumeroRecibo(File recibo) {
		if (!recibo.isFile()) {
			return null;
		}
		try {
			DocumentoTXTDefault documento = new DocumentoTXTDefault(ARQ_RECIBO_IRPF, recibo.getPath());
			documento.ler();
			List rc = documento.getRegistrosTxt("RC");
			return rc.isEmpty() ? null : ((RegistroTxt) rc.get(0)).fieldByName("NR_RECIBO").asString().trim();
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}

	/** The file's lines. */
	public List linhas() {
		return arquivo();
	}

	/** Reads the file's lines in place of the ones held. */
	public void carregar() {
		try {
			ler();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		reiniciar();
	}

	/** Forgets the records read from the lines, so they are read again from the lines held. */
	public void reiniciar() {
		registros.clear();
	}

	/** The records of the type, in file order. */
	public List obterRegistros(String tipo) {
		List<Registro> lista = registros.get(tipo);
		if (lista == null) {
			lista = new ArrayList<Registro>();
			for (Object linha : arquivo()) {
				if (tipo.equals(tipoDe((String) linha))) {
					lista.add(new Registro(getTipoArquivo(), tipo, (String) linha));
				}
			}
			registros.put(tipo, lista);
		}
		return lista;
	}

	private String tipoDe(String linha) {
		return RegistroTxt.tipoDaLinha(getTipoArquivo(), linha);
	}

	/** Empties the file. */
	public void limpar() {
		arquivo().clear();
		reiniciar();
	}

	/** Appends the records (unsigned until gravar). */
	public void adicionar(Vector novos) {
		for (Object registro : novos) {
			arquivo().add(((RegistroTxt) registro).getLinha());
		}
		reiniciar();
	}

	/**
	 * Closes the declaration's records: every record takes the declarant's CPF and the trailer T9
	 * counts the records from IR to itself.
	 */
	public void finalizar(String cpf) {
		List<String> linhas = arquivo();
		for (int i = 0; i < linhas.size(); i++) {
			Registro registro = registro(i);
			registro.fieldByName("NR_CPF").set(cpf);
			if (registro.getTipo().equals("T9")) {
				registro.fieldByName("QTD_REGISTROS").set(i + 1);
			}
			linhas.set(i, registro.getLinha());
		}
		reiniciar();
	}

	private Registro registro(int indice) {
		String linha = (String) arquivo().get(indice);
		String tipo = tipoDe(linha);
		if (tipo == null) {
			throw new IllegalStateException("Registro desconhecido na linha " + (indice + 1) + " de " + getPath());
		}
		return new Registro(getTipoArquivo(), tipo, linha);
	}

	private int indiceDe(String tipo) {
		for (int i = 0; i < arquivo().size(); i++) {
			if (tipo.equals(tipoDe((String) arquivo().get(i)))) {
				return i;
			}
		}
		return -1;
	}

	/** The control code kept in the header (blank when the file has no header or no code yet). */
	public String obterCodigoRecibo() {
		int ir = indiceDe("IR");
		return ir < 0 ? "" : registro(ir).obter("CODIGO_RECIBO");
	}

	/** Keeps the control code in the header; a blank code is computed when the file is written. */
	public void definirCodigoRecibo(String codigo) {
		int ir = indiceDe("IR");
		if (ir >= 0) {
			Registro registro = registro(ir);
			registro.fieldByName("CODIGO_RECIBO").set(codigo);
			arquivo().set(ir, registro.getLinha());
			reiniciar();
		}
	}

	/**
	 * Puts the receipt's records (HR, DR, R9) after the declaration's, in place of any held
	 * before; HR takes the control code and R9 counts the receipt's records.
	 */
	public void adicionarDadosRecibo(Vector dados, String codigoRecibo) {
		List<String> linhas = arquivo();
		for (int i = linhas.size() - 1; i >= 0; i--) {
			String tipo = tipoDe(linhas.get(i));
			if ("HR".equals(tipo) || "DR".equals(tipo) || "R9".equals(tipo)) {
				linhas.remove(i);
			}
		}
		int posicao = indiceDe("TC");
		if (posicao < 0) {
			posicao = linhas.size();
		}
		String cpf = linhas.isEmpty() ? "" : registro(0).obter("NR_CPF");
		int quantidade = 0;
		for (Object objeto : dados) {
			Registro registro = (Registro) objeto;
			quantidade++;
			registro.fieldByName("NR_CPF").set(cpf);
			if (registro.getTipo().equals("HR")) {
				registro.fieldByName("CODIGO_RECIBO").set(codigoRecibo);
			} else if (registro.getTipo().equals("R9")) {
				registro.fieldByName("QTD_REGISTROS").set(quantidade);
			}
			linhas.add(posicao++, registro.getLinha());
		}
		reiniciar();
	}

	/**
	 * Writes the identifier into the header and the identification record (16), and its CPF
	 * into every record.
	 */
	public void aplicarIdentificador(IdentificadorDeclaracao id) {
		aplicar(id, true, true);
	}

	/**
	 * Writes the identifier's CPF, name, kind and model into the records, for a declaration
	 * converted to the identifier's kind; the header only when the file has one (comCabecalho).
	 */
	public void aplicarIdentificadorPorTipo(IdentificadorDeclaracao id, boolean comCabecalho) {
		aplicar(id, comCabecalho, false);
	}

	private void aplicar(IdentificadorDeclaracao id, boolean cabecalho, boolean retificacao) {
		List<String> linhas = arquivo();
		for (int i = 0; i < linhas.size(); i++) {
			Registro registro = registro(i);
			registro.fieldByName("NR_CPF").set(id.getCpf().naoFormatado());
			if (registro.getTipo().equals("IR") && cabecalho) {
				registro.fieldByName("NOME").set(id.getNome());
				registro.fieldByName("TIPO_DECLARACAO").set(id.getTipoDeclaracaoAES());
				registro.fieldByName("MODELO").set(id.getTipoDeclaracao());
				if (retificacao) {
					registro.fieldByName("RETIFICADORA").set(id.getDeclaracaoRetificadora());
					registro.fieldByName("NR_RECIBO_RETIFICADA").set(id.getNumReciboDecRetif());
					registro.fieldByName("NR_RECIBO_ANTERIOR").set(id.getNumeroReciboDecAnterior());
				}
			} else if (registro.getTipo().equals("16")) {
				registro.fieldByName("NOME").set(id.getNome());
				registro.fieldByName("TIPO_DECLARACAO_AES").set(id.getTipoDeclaracaoAES());
				registro.fieldByName("TIPO_DECLARACAO").set(id.getTipoDeclaracao());
				if (retificacao) {
					registro.fieldByName("DECLARACAO_RETIFICADORA").set(id.getDeclaracaoRetificadora());
					registro.fieldByName("ENDERECO_DIFERENTE").set(id.getEnderecoDiferente());
					registro.fieldByName("NUM_RECIBO_DEC_RETIF").set(id.getNumReciboDecRetif());
					registro.fieldByName("NUMERO_RECIBO_DEC_ANTERIOR").set(id.getNumeroReciboDecAnterior());
				}
			}
			linhas.set(i, registro.getLinha());
		}
		reiniciar();
	}

	/** Takes the file's lines from a text (one record a line). */
	public void carregarTexto(String texto) {
		arquivo().clear();
		for (String linha : texto.split("\r?\n")) {
			if (!linha.isEmpty()) {
				arquivo().add(linha);
			}
		}
		reiniciar();
	}

	/** Lays every line of the text out again by its record's layout (fields at their widths). */
	public void processarTexto() {
		List<String> linhas = arquivo();
		for (int i = 0; i < linhas.size(); i++) {
			linhas.set(i, registro(i).getLinha());
		}
		reiniciar();
	}

	/**
	 * Writes the file: closes it with the trailer TC, fills the header's control code when blank
	 * (the receipt's header takes it too), and signs every line.
	 */
	public void gravar() {
		List<String> linhas = arquivo();
		for (int i = linhas.size() - 1; i >= 0; i--) {
			if ("TC".equals(tipoDe(linhas.get(i)))) {
				linhas.remove(i);
			}
		}
		Registro trailer = new Registro(getTipoArquivo(), "TC");
		trailer.fieldByName("NR_CPF").set(linhas.isEmpty() ? "" : registro(0).obter("NR_CPF"));
		trailer.fieldByName("QTD_LINHAS").set(linhas.size() + 1);
		linhas.add(trailer.getLinha());

		if (obterCodigoRecibo().trim().isEmpty() && indiceDe("IR") >= 0) {
			String codigo = calcularControle();
			definirCodigoRecibo(codigo);
			int hr = indiceDe("HR");
			if (hr >= 0 && registro(hr).obter("CODIGO_RECIBO").trim().isEmpty()) {
				Registro recibo = registro(hr);
				recibo.fieldByName("CODIGO_RECIBO").set(codigo);
				linhas.set(hr, recibo.getLinha());
			}
		}
		assinar();
		try {
			salvar();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		reiniciar();
	}

	/** The control code of the declaration: the signature chained over its own records. */
	private String calcularControle() {
		ChaveCodificacao chave = new ChaveCodificacao();
		Codificador codificador = new Codificador();
		long mult = 0;
		for (Object objeto : arquivo()) {
			String linha = (String) objeto;
			if (CONTROLE.contains(tipoDe(linha))) {
				continue;
			}
			String conteudo = linha.substring(0, linha.length() - 10);
			if (mult != 0) {
				chave.ajustar(mult);
			}
			mult = codificador.codificar(conteudo, conteudo.length(), chave);
		}
		return codificador.obterAssinatura();
	}

	/** Signs every line in file order, each under the key chained from the line before. */
	private void assinar() {
		List<String> linhas = arquivo();
		ChaveCodificacao chave = new ChaveCodificacao();
		Codificador codificador = new Codificador();
		long mult = 0;
		for (int i = 0; i < linhas.size(); i++) {
			String linha = linhas.get(i);
			String conteudo = linha.substring(0, linha.length() - 10);
			if (mult != 0) {
				chave.ajustar(mult);
			}
			mult = codificador.codificar(conteudo, conteudo.length(), chave);
			linhas.set(i, conteudo + codificador.obterAssinatura());
		}
	}

	/**
	 * Confirms that the checked file is the declaration's: its records carry the identifier's
	 * CPF.
	 */
	public void confirmarDeclaracao(IdentificadorDeclaracao id) throws ErroRegistro {
		String cpf = arquivo().isEmpty() ? "" : registro(0).obter("NR_CPF");
		if (!cpf.equals(id.getCpf().naoFormatado())) {
			throw new ErroRegistro(new StringBuilder("O arquivo ").append(new File(getPath()).getName())
					.append(" n\u00e3o \u00e9 da declara\u00e7\u00e3o do CPF ").append(id.getCpf().formatado()).append(".").toString());
		}
	}
}
