package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.RegistroArquivo;
import classes.TipoDeclaracao;
import serpro.ppgd.Testes;
import serpro.ppgd.app.acoes.RestaurarCopiaSegurancaAction;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;
import serpro.ppgd.repositorio.repositorioXML.RepositorioXMLException;
import serpro.receitanet.Receitanet;

/** Backup copies written from step 2, restored, a damaged one refused; copies of transmitted declarations. */
class CopiaSegurancaTest {

	private File pastaCopias;

	@BeforeEach
	void programaSemDeclaracoes() throws Exception {
		Testes.pastaDados();
		pastaCopias = Files.createTempDirectory("irpf-copias").toFile();
		ProcessoSwing.setWorkerHabilitado(false);
		IRPFFacade.fecharDeclaracao();
	}

	private static IdentificadorDeclaracao declaracao(String cpf, String logradouro) {
		IdentificadorDeclaracao id = Testes.criar(TipoDeclaracao.AJUSTE, cpf);
		IRPFFacade.abreDeclaracao(id);
		Contribuinte c = IRPFFacade.getInstancia().getDeclaracao().getContribuinte();
		Testes.identificacao(c);
		c.getLogradouro().setConteudo(logradouro);
		IRPFFacade.fecharDeclaracao();
		return id;
	}

	@Test
	void duasCopiasUmaExcluidaERestaurada() throws Exception {
		declaracao("52998224725", "RUA DAS FLORES");
		declaracao("11144477735", "AVENIDA CENTRAL");
		PainelGravarCopiaSegurancaPasso2 passo2 = new PainelGravarCopiaSegurancaPasso2();
		assertTrue(passo2.saveButton.isEnabled(), "the first declaration comes selected");
		passo2.table.selectAll();
		IdentificadorDeclaracao[] selecionadas = passo2.getSelecionadas();
		assertEquals(2, selecionadas.length);
		for (IdentificadorDeclaracao id : selecionadas) {
			BackupWriter.gravarCopia(id, pastaCopias);
		}
		File copia = new File(pastaCopias, "11144477735-IRPF-" + serpro.ppgd.negocio.ConstantesGlobais.EXERCICIO + "-"
				+ serpro.ppgd.negocio.ConstantesGlobais.ANO_BASE + "-ORIGI.DBK");
		assertTrue(copia.isFile());
		assertEquals(2, pastaCopias.list().length);

		IRPFFacade.excluirDeclaracao("11144477735");
		assertFalse(IRPFFacade.existeDeclaracao("11144477735"));
		RestaurarCopiaSegurancaAction.restaurar(RestaurarCopiaSegurancaAction.lerCopia(copia));
		assertTrue(IRPFFacade.existeDeclaracao("11144477735"));
		DeclaracaoIRPF restaurada = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("11144477735");
		assertEquals("AVENIDA CENTRAL", restaurada.getContribuinte().getLogradouro().naoFormatado());
	}

	@Test
	void copiaDanificadaNaoERestaurada() throws Exception {
		IdentificadorDeclaracao id = declaracao("52998224725", "RUA DAS FLORES");
		File copia = BackupWriter.gravarCopia(id, pastaCopias);
		String conteudo = new String(Files.readAllBytes(copia.toPath()), StandardCharsets.UTF_8);
		Files.write(copia.toPath(), conteudo.replace("RUA DAS FLORES", "RUA DAS FLORIS").getBytes(StandardCharsets.UTF_8));
		assertThrows(HashInvalidoException.class, () -> RestaurarCopiaSegurancaAction.lerCopia(copia));

		// the program's list of declarations is no copy of a declaration
		File lista = new File(pastaCopias, "lista.DBK");
		Files.copy(new File(UtilitariosArquivo.getPathDados(), IRPFFacade.ARQUIVO_LISTA).toPath(), lista.toPath());
		assertThrows(RepositorioXMLException.class, () -> RestaurarCopiaSegurancaAction.lerCopia(lista));
	}

	@Test
	void copiaDeDeclaracaoTransmitidaLevaORecibo() throws Exception {
		IdentificadorDeclaracao transmitida = declaracao("52998224725", "RUA DAS FLORES");
		IdentificadorDeclaracao soGravada = declaracao("11144477735", "AVENIDA CENTRAL");
		PainelGravarEntrega.gravarParaEntrega(transmitida);
		PainelGravarEntrega.gravarParaEntrega(soGravada);
		File arquivo = RegistroArquivo.getArquivoDeclaracao(UtilitariosArquivo.getPathGravadas(), transmitida);
		assertEquals(Receitanet.ENVIADA, PainelTransmitirDeclaracao.transmitir(arquivo, false, new StringBuffer()));

		PainelGravarCopiaDeclaracaoTransmitida painel = new PainelGravarCopiaDeclaracaoTransmitida();
		assertEquals(1, painel.table.getRowCount(), "only the transmitted one is listed");
		painel.saveCopy(0, pastaCopias.getPath());
		assertTrue(new File(pastaCopias, arquivo.getName()).isFile());
		assertTrue(new File(pastaCopias, RegistroArquivo.getArquivoRecibo(arquivo).getName()).isFile());
	}
}
