package serpro.ppgd.irpf.espolio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.Mensagens;
import classes.TipoDeclaracao;
import serpro.ppgd.Testes;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

/** The espólio ficha's checks that come from the older version, as the declaration wires them. */
class EspolioValidadoresTest {

	private Espolio espolio;

	@BeforeEach
	void espolio() {
		espolio = Testes.abrir(TipoDeclaracao.ESPOLIO, "52998224725").getEspolio();
	}

	private static RetornoValidacao erro(Informacao campo) {
		campo.validar();
		RetornoValidacao r = campo.getPrimeiroRetornoValidacaoMaisSevero();
		return r == null || r.getSeveridade() < 2 ? null : r;
	}

	@Test
	void inventarianteObrigatorioEEnderecoAvisado() {
		assertEquals(Mensagens.getMensagem("espolio_cpf_branco"), erro(espolio.getCpfInventariante()).getMensagemValidacao());
		assertEquals(Mensagens.getMensagem("espolio_nome_branco"), erro(espolio.getNomeInventariante()).getMensagemValidacao());
		espolio.getCpfInventariante().setConteudo("39053344705");
		espolio.getNomeInventariante().setConteudo("BELTRANO");
		assertNull(erro(espolio.getCpfInventariante()));
		assertNull(erro(espolio.getNomeInventariante()));
		RetornoValidacao endereco = erro(espolio.getEndInventariante());
		assertEquals(Mensagens.getMensagem("espolio_endereco_branco"), endereco.getMensagemValidacao());
		assertEquals(2, endereco.getSeveridade());
	}

	@Test
	void datasDaPartilhaJudicial() {
		assertEquals(3, erro(espolio.getDtDecisaoJud()).getSeveridade());
		assertEquals(3, erro(espolio.getDtTransito()).getSeveridade());
		String ano = ConstantesGlobais.EXERCICIO_ANTERIOR;
		espolio.getDtDecisaoJud().setConteudo("10/05/" + (Integer.parseInt(ano) - 1));
		assertEquals(Mensagens.getMensagem("espolio_dt_decisao_jud", new String[] { ano }),
				erro(espolio.getDtDecisaoJud()).getMensagemValidacao());
		espolio.getDtDecisaoJud().setConteudo("10/05/" + ano);
		assertNull(erro(espolio.getDtDecisaoJud()));
		espolio.getDtTransito().setConteudo("09/05/" + ano);
		assertEquals(Mensagens.getMensagem("espolio_dt_transito_anterior_dt_decisao_jud"),
				erro(espolio.getDtTransito()).getMensagemValidacao());
		espolio.getDtTransito().setConteudo("10/06/" + ano);
		assertNull(erro(espolio.getDtTransito()));
	}

	@Test
	void escrituraPublicaLimpaOsDadosDaPartilha() {
		espolio.getNumProcessoJudicial().setConteudo("123");
		espolio.getDtDecisaoJud().setConteudo("10/05/" + ConstantesGlobais.EXERCICIO_ANTERIOR);
		espolio.getTipoJudicial().setConteudo(Logico.NAO);
		assertTrue(espolio.getNumProcessoJudicial().isVazio());
		assertTrue(espolio.getDtDecisaoJud().isVazio());
		assertNull(erro(espolio.getDtTransito()));
	}
}
