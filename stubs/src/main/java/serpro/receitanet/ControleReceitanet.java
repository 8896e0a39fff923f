/* Stand-in for the transmission program. It takes the declaration file and answers as the
 * transmission program would, from that file alone and with no network, and writes the receipt
 * beside it (same name, extension .REC).
 * A rural-land declaration saved for delivery (header ITR, closing R9, a filled
 * HASHCODE_ACUMULADO) gets a receipt of layout ARQ_RECIBO: an RC record, an NC notice when it
 * arrives after the deadline of the program's settings, and the closing TC. The RC record's
 * CONTROLE_SRF carries the declaration's HASHCODE_ACUMULADO (bit i of its value in bit i/10 of
 * character i%10), and every line ends in the 10-character checksum chained from line to line
 * with the program's own checksum (classes.CalculadoraHash / classes.EstadoChecksum), as the
 * program checks it when it reads the receipt.
 * An income declaration saved for delivery (layout ARQ_IRPF: header IR first, trailer TC last,
 * every line ending in its signature chained from the line before, made with the program's own
 * classes.Codificador / classes.ChaveCodificacao, and a 10-digit control code CODIGO_RECIBO in IR)
 * gets a receipt of layout ARQ_RECIBO_IRPF: an RC record with the receipt number (the control
 * code and its two check digits) and the closing TC, signed in the same way. */
package serpro.receitanet;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import serpro.ppgd.formatosexternos.txt.DocumentoTXTDefault;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.negocio.util.Validador;

public class ControleReceitanet implements Receitanet {

	private static final String DECLARACAO = "ARQ_ITR";

	private static final String RECIBO = "ARQ_RECIBO";

	private static final String DECLARACAO_IRPF = "ARQ_IRPF";

	private static final String RECIBO_IRPF = "ARQ_RECIBO_IRPF";

	public ControleReceitanet() {
	}

	public int enviarDeclaracao(Component janela, File arquivo, boolean comAssinatura, StringBuffer mensagem) {
		try {
			List<String> linhas = leLinhas(arquivo);
			if (isDeclaracaoIRPF(linhas)) {
				return enviarDeclaracaoIRPF(arquivo, linhas, comAssinatura, mensagem);
			}
			RegistroTxt cabecalho = leCabecalho(arquivo, linhas);
			String hash = cabecalho.fieldByName("HASHCODE_ACUMULADO").asString().trim();
			if (!hash.matches("[0-9]{10}") || Long.parseLong(hash) > 0xFFFFFFFFL) {
				mensagem.append("O arquivo ").append(arquivo.getName())
						.append(" n\u00e3o foi gravado para entrega (controle da declara\u00e7\u00e3o inv\u00e1lido).");
				return ERRO;
			}
			String nirf = cabecalho.fieldByName("NIRF").asString();
			File recibo = getArquivoRecibo(arquivo);
			if (recibo.isFile() && hash.equals(controleDoRecibo(recibo))) {
				mensagem.append("A declara\u00e7\u00e3o do im\u00f3vel NIRF ").append(UtilitariosString.formataNIRF(nirf))
						.append(" j\u00e1 havia sido recebida.\nN\u00famero do recibo: ")
						.append(UtilitariosString.formataComPontos(hash, 2));
				return JA_ENVIADA;
			}
			gravaRecibo(recibo, cabecalho, hash, comAssinatura);
			mensagem.append("A declara\u00e7\u00e3o do im\u00f3vel NIRF ").append(UtilitariosString.formataNIRF(nirf))
					.append(" foi recebida.\nN\u00famero do recibo: ").append(UtilitariosString.formataComPontos(hash, 2))
					.append("\nO recibo foi gravado em ").append(recibo.getPath());
			return ENVIADA;
		} catch (IOException | RuntimeException | ReflectiveOperationException e) {
			mensagem.append(e.getMessage() == null ? e.toString() : e.getMessage());
			return ERRO;
		}
	}

	/** The receipt's file: the declaration's path with the extension .REC. */
	public static File getArquivoRecibo(File declaracao) {
		String caminho = declaracao.getPath();
		int ponto = caminho.lastIndexOf('.');
		if (ponto <= caminho.lastIndexOf(File.separatorChar)) {
			ponto = caminho.length();
		}
		return new File(caminho.substring(0, ponto) + ".REC");
	}

	/** The non-empty lines of a readable file; an error naming the file otherwise. */
	private static List<String> leLinhas(File arquivo) throws IOException {
		if (arquivo == null || !arquivo.isFile() || !arquivo.canRead()) {
			throw new IOException("O arquivo " + (arquivo == null ? "" : arquivo.getPath()) + " n\u00e3o pode ser lido.");
		}
		List<String> linhas = new ArrayList<>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(arquivo), StandardCharsets.ISO_8859_1))) {
			String linha;
			while ((linha = r.readLine()) != null) {
				if (!linha.isEmpty()) {
					linhas.add(linha);
				}
			}
		}
		return linhas;
	}

	/** The header of a rural-land declaration file; an error naming what is wrong otherwise. */
	private static RegistroTxt leCabecalho(File arquivo, List<String> linhas) throws IOException {
		if (linhas.size() < 2 || !"ITR".equals(RegistroTxt.tipoDaLinha(DECLARACAO, linhas.get(0)))
				|| !"R9".equals(RegistroTxt.tipoDaLinha(DECLARACAO, linhas.get(linhas.size() - 1)))) {
			throw new IOException("O arquivo " + arquivo.getName() + " n\u00e3o \u00e9 uma declara\u00e7\u00e3o do ITR gravada para entrega.");
		}
		RegistroTxt cabecalho = new RegistroTxt(DECLARACAO, "ITR");
		cabecalho.setLinha(linhas.get(0));
		return cabecalho;
	}

	/** The declaration control carried by an existing receipt, or null. */
	private static String controleDoRecibo(File recibo) {
		try {
			DocumentoTXTDefault doc = new DocumentoTXTDefault(RECIBO, recibo.getPath());
			doc.ler();
			List<?> rc = doc.getRegistrosTxt("RC");
			return rc.isEmpty() ? null : decodifica(((RegistroTxt) rc.get(0)).fieldByName("CONTROLE_SRF").asString());
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}

	/** The 10 characters that carry the value: bit i of the value in bit i/10 of character i%10. */
	static String codifica(long valor) {
		char[] c = new char[10];
		for (int j = 0; j < 10; j++) {
			int bits = 0;
			for (int k = 0; k * 10 + j < 32; k++) {
				if ((valor >> (k * 10 + j) & 1) != 0) {
					bits |= 1 << k;
				}
			}
			c[j] = (char) (0x40 | bits);
		}
		return new String(c);
	}

	private static String decodifica(String controle) {
		if (controle.length() != 10) {
			return null;
		}
		long valor = 0;
		for (int i = 0; i < 32; i++) {
			if ((controle.charAt(i % 10) & 1 << i / 10) != 0) {
				valor |= 1L << i;
			}
		}
		String s = String.valueOf(valor);
		while (s.length() < 10) {
			s = "0" + s;
		}
		return s;
	}

	private static void gravaRecibo(File recibo, RegistroTxt cabecalho, String hash, boolean comAssinatura)
			throws IOException, ReflectiveOperationException {
		Date agora = new Date();
		RegistroTxt rc = new RegistroTxt(RECIBO, "RC");
		rc.fieldByName("NIRF").set(cabecalho.fieldByName("NIRF").asString());
		rc.fieldByName("NI CONTRIBUINTE").set(cabecalho.fieldByName("NI CONTRIBUINTE").asString());
		rc.fieldByName("DATA RECEPCAO").set(new SimpleDateFormat("ddMMyyyy").format(agora));
		rc.fieldByName("HORA RECEPCAO").set(new SimpleDateFormat("HHmmss").format(agora));
		rc.fieldByName("LOCAL RECEPCAO").set("INTERNET");
		rc.fieldByName("GATEWAY PAGAMENTO").set("0");
		rc.fieldByName("INDICADOR TRANSMISSAO").set("1");
		rc.fieldByName("INDICADOR EXPRESSAO").set("0");
		if (comAssinatura) {
			rc.fieldByName("NI ASSINATURA").set(cabecalho.fieldByName("NI CONTRIBUINTE").asString());
		}
		rc.fieldByName("CONTROLE_SRF").set(codifica(Long.parseLong(hash)));
		List<RegistroTxt> registros = new ArrayList<>();
		registros.add(rc);
		RegistroTxt nc = notificacaoDeAtraso(cabecalho, hash, agora);
		if (nc != null) {
			registros.add(nc);
		}
		RegistroTxt tc = new RegistroTxt(RECIBO, "TC");
		tc.fieldByName("QTD REGISTROS").set(registros.size());
		registros.add(tc);

		ChecksumDoPrograma checksum = new ChecksumDoPrograma();
		DocumentoTXTDefault doc = new DocumentoTXTDefault(RECIBO, recibo.getPath());
		for (RegistroTxt r : registros) {
			String linha = r.getLinha();
			String conteudo = linha.substring(0, linha.length() - 10);
			String soma = checksum.proximo(conteudo);
			r.fieldByName("HASHCODE").set(soma.length() >= 10 ? soma.substring(soma.length() - 10)
					: String.format("%10s", soma));
			doc.arquivo().add(r.getLinha());
		}
		doc.salvar();
	}

	// ---- the income declaration

	/** True when the file starts with the header IR of the income declaration's layout. */
	private static boolean isDeclaracaoIRPF(List<String> linhas) {
		try {
			return !linhas.isEmpty() && "IR".equals(RegistroTxt.tipoDaLinha(DECLARACAO_IRPF, linhas.get(0)));
		} catch (IllegalArgumentException e) {
			// the income program's layout is not at hand
			return false;
		}
	}

	private static int enviarDeclaracaoIRPF(File arquivo, List<String> linhas, boolean comAssinatura, StringBuffer mensagem)
			throws IOException, ReflectiveOperationException {
		if (linhas.size() < 2 || !"TC".equals(RegistroTxt.tipoDaLinha(DECLARACAO_IRPF, linhas.get(linhas.size() - 1)))) {
			throw new IOException("O arquivo " + arquivo.getName() + " n\u00e3o \u00e9 uma declara\u00e7\u00e3o do IRPF gravada para entrega.");
		}
		AssinaturaDoPrograma assinatura = new AssinaturaDoPrograma();
		for (int i = 0; i < linhas.size(); i++) {
			String linha = linhas.get(i);
			if (linha.length() <= 10
					|| !assinatura.proxima(linha.substring(0, linha.length() - 10)).equals(linha.substring(linha.length() - 10))) {
				mensagem.append("O arquivo ").append(arquivo.getName()).append(" foi alterado depois de gravado para entrega (linha ")
						.append(i + 1).append(").\nGrave a declara\u00e7\u00e3o para entrega novamente.");
				return ERRO;
			}
		}
		RegistroTxt ir = new RegistroTxt(DECLARACAO_IRPF, "IR");
		ir.setLinha(linhas.get(0));
		String codigo = ir.fieldByName("CODIGO_RECIBO").asString().trim();
		if (!codigo.matches("[0-9]{10}")) {
			mensagem.append("O arquivo ").append(arquivo.getName())
					.append(" n\u00e3o foi gravado para entrega (controle da declara\u00e7\u00e3o inv\u00e1lido).");
			return ERRO;
		}
		String numero = numeroRecibo(codigo);
		String cpf = UtilitariosString.formataCPF(ir.fieldByName("NR_CPF").asString().trim());
		File recibo = getArquivoRecibo(arquivo);
		if (recibo.isFile() && numero.equals(numeroDoReciboIRPF(recibo))) {
			mensagem.append("A declara\u00e7\u00e3o do CPF ").append(cpf).append(" j\u00e1 havia sido recebida.\nN\u00famero do recibo: ")
					.append(UtilitariosString.formataComPontos(numero, 2));
			return JA_ENVIADA;
		}
		gravaReciboIRPF(recibo, ir, numero, comAssinatura);
		mensagem.append("A declara\u00e7\u00e3o do CPF ").append(cpf).append(" foi recebida.\nN\u00famero do recibo: ")
				.append(UtilitariosString.formataComPontos(numero, 2)).append("\nO recibo foi gravado em ").append(recibo.getPath());
		return ENVIADA;
	}

	/** The receipt number: the control code followed by its two check digits (modulo 11). */
	static String numeroRecibo(String codigo) {
		int d1 = Validador.calcularModulo11(codigo, null, 2);
		int d2 = Validador.calcularModulo11(codigo + d1, null, 2);
		return codigo + d1 + d2;
	}

	/** The receipt number written in an existing income receipt, or null. */
	private static String numeroDoReciboIRPF(File recibo) {
		try {
			DocumentoTXTDefault doc = new DocumentoTXTDefault(RECIBO_IRPF, recibo.getPath());
			doc.ler();
			List<?> rc = doc.getRegistrosTxt("RC");
			return rc.isEmpty() ? null : ((RegistroTxt) rc.get(0)).fieldByName("NR_RECIBO").asString().trim();
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}

	private static void gravaReciboIRPF(File recibo, RegistroTxt ir, String numero, boolean comAssinatura)
			throws IOException, ReflectiveOperationException {
		Date agora = new Date();
		String cpf = ir.fieldByName("NR_CPF").asString().trim();
		RegistroTxt rc = new RegistroTxt(RECIBO_IRPF, "RC");
		rc.fieldByName("TIPO_REGISTRO").set("RC");
		rc.fieldByName("NR_CPF").set(cpf);
		rc.fieldByName("EXERCICIO").set(ir.fieldByName("EXERCICIO").asString());
		rc.fieldByName("ANO_BASE").set(ir.fieldByName("ANO_BASE").asString());
		rc.fieldByName("NR_RECIBO").set(numero);
		rc.fieldByName("CODIGO_RECIBO").set(ir.fieldByName("CODIGO_RECIBO").asString());
		rc.fieldByName("DATA_RECEPCAO").set(new SimpleDateFormat("ddMMyyyy").format(agora));
		rc.fieldByName("HORA_RECEPCAO").set(new SimpleDateFormat("HHmmss").format(agora));
		rc.fieldByName("LOCAL_RECEPCAO").set("INTERNET");
		if (comAssinatura) {
			rc.fieldByName("NI_ASSINATURA").set(cpf);
		}
		RegistroTxt tc = new RegistroTxt(RECIBO_IRPF, "TC");
		tc.fieldByName("TIPO_REGISTRO").set("TC");
		tc.fieldByName("NR_CPF").set(cpf);
		tc.fieldByName("QTD_LINHAS").set(2);

		AssinaturaDoPrograma assinatura = new AssinaturaDoPrograma();
		DocumentoTXTDefault doc = new DocumentoTXTDefault(RECIBO_IRPF, recibo.getPath());
		for (RegistroTxt r : new RegistroTxt[] { rc, tc }) {
			String linha = r.getLinha();
			String conteudo = linha.substring(0, linha.length() - 10);
			doc.arquivo().add(conteudo + assinatura.proxima(conteudo));
		}
		doc.salvar();
	}

	/**
	 * The income program's line signature (classes.Codificador under the key
	 * classes.ChaveCodificacao), chained as the program writes and checks its files: before each
	 * line but the first, the key is adjusted with the previous line's value.
	 */
	private static final class AssinaturaDoPrograma {

		private final Object chave;

		private final Object codificador;

		private final Method ajustar;

		private final Method codificar;

		private final Method obterAssinatura;

		private long anterior;

		AssinaturaDoPrograma() throws ReflectiveOperationException {
			Class<?> classeChave;
			Class<?> classeCodificador;
			try {
				classeChave = Class.forName("classes.ChaveCodificacao");
				classeCodificador = Class.forName("classes.Codificador");
				ajustar = classeChave.getDeclaredMethod("ajustar", long.class);
				codificar = classeCodificador.getDeclaredMethod("codificar", String.class, int.class, classeChave);
				obterAssinatura = classeCodificador.getDeclaredMethod("obterAssinatura");
			} catch (ClassNotFoundException | NoSuchMethodException e) {
				throw new ClassNotFoundException("O programa n\u00e3o oferece a assinatura dos registros da declara\u00e7\u00e3o.", e);
			}
			chave = ChecksumDoPrograma.novo(classeChave);
			codificador = ChecksumDoPrograma.novo(classeCodificador);
			for (Method m : new Method[] { ajustar, codificar, obterAssinatura }) {
				m.setAccessible(true);
			}
		}

		/** The signature of the line's content (10 digits), chained from the lines before. */
		String proxima(String conteudo) throws ReflectiveOperationException {
			if (anterior != 0L) {
				ajustar.invoke(chave, anterior);
			}
			anterior = ((Number) codificar.invoke(codificador, conteudo, conteudo.length(), chave)).longValue();
			return String.valueOf(obterAssinatura.invoke(codificador));
		}
	}

	/**
	 * The notice of a late delivery (NC), when the declaration arrives after the deadline of the
	 * program's settings (dataPrazoEntrega, dd/MM/yyyy); null when on time or without a deadline.
	 * The fine is 1% of the tax due (header VALOR_IMPOSTO DEVIDO) per month or fraction of a
	 * month late, at least R$ 50,00; it is due 30 days after the reception; the notice number is
	 * the declaration's control.
	 */
	private static RegistroTxt notificacaoDeAtraso(RegistroTxt cabecalho, String hash, Date recepcao) {
		String prazo = FabricaUtilitarios.getProperties().getProperty("dataPrazoEntrega", "").trim();
		if (!prazo.matches("\\d{2}/\\d{2}/\\d{4}")) {
			return null;
		}
		LocalDate limite = LocalDate.parse(prazo, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		LocalDate dia = recepcao.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		if (!dia.isAfter(limite)) {
			return null;
		}
		long meses = ChronoUnit.MONTHS.between(limite, dia);
		if (limite.plusMonths(meses).isBefore(dia)) {
			meses++;
		}
		BigDecimal imposto = cabecalho.fieldByName("VALOR_IMPOSTO DEVIDO").asValor().getConteudo();
		BigDecimal multa = imposto.multiply(BigDecimal.valueOf(meses)).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN)
				.max(new BigDecimal("50.00"));
		RegistroTxt nc = new RegistroTxt(RECIBO, "NC");
		nc.fieldByName("CARGO DELEGADO").set("DELEGADO DA RECEITA FEDERAL");
		nc.fieldByName("DATA VENCIMENTO").set(dia.plusDays(30).format(DateTimeFormatter.BASIC_ISO_DATE));
		nc.fieldByName("QTD MESES").set(meses);
		nc.fieldByName("VALOR MULTA").set(multa.toPlainString().replace('.', ','));
		nc.fieldByName("NUMERO SEQUENCIAL").set(hash);
		nc.fieldByName("TIPO DELEGACIA").set("DRF");
		return nc;
	}

	/**
	 * The program's line checksum, chained as the program checks a receipt: before each line but
	 * the first, the state takes the previous line's result.
	 */
	private static final class ChecksumDoPrograma {

		private final Object estado;

		private final Object calculador;

		private final Method atualizaEstado;

		private final Method calcula;

		private final Method resultado;

		private long anterior;

		ChecksumDoPrograma() throws ReflectiveOperationException {
			Class<?> classeEstado;
			Class<?> classeCalculador;
			try {
				classeEstado = Class.forName("classes.EstadoChecksum");
				classeCalculador = Class.forName("classes.CalculadoraHash");
				atualizaEstado = classeEstado.getDeclaredMethod("definirEstado", long.class);
				calcula = classeCalculador.getDeclaredMethod("atualizar", String.class, int.class, classeEstado);
				resultado = classeCalculador.getDeclaredMethod("getHash");
			} catch (ClassNotFoundException | NoSuchMethodException e) {
				throw new ClassNotFoundException("O programa n\u00e3o oferece o c\u00e1lculo de controle do recibo.", e);
			}
			estado = novo(classeEstado);
			calculador = novo(classeCalculador);
			for (Method m : new Method[] { atualizaEstado, calcula, resultado }) {
				m.setAccessible(true);
			}
		}

		private static Object novo(Class<?> classe) throws ReflectiveOperationException {
			Constructor<?> c = classe.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		}

		String proximo(String conteudo) throws ReflectiveOperationException {
			if (anterior != 0L) {
				atualizaEstado.invoke(estado, anterior);
			}
			anterior = ((Number) calcula.invoke(calculador, conteudo, conteudo.length(), estado)).longValue();
			return String.valueOf(resultado.invoke(calculador)).trim();
		}
	}
}
